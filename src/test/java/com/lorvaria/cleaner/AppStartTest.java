package com.lorvaria.cleaner;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.application.CleanerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Boots the app from its manifest, as the README's start command does, and prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStarts() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + " (" + app.getPackageName() + ")");

        assertTrue(app instanceof CleanerApplication);
        assertSame(app, CommonApp.getInstance().getContext());
    }
}
