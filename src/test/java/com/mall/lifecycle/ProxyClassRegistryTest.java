/*
 * Checks that ProxyClassRegistry.getProxy builds an instance from a class name and returns null
 * for an unknown name. An unlisted class has no getClassName entry, and a plain Activity is not
 * counted by isOA.
 */
package com.mall.lifecycle;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyClassRegistryTest {

    /**
     * Public, static and with an implicit no-argument constructor, so it can be created from its
     * name alone.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void proxiesAreMadeByClassNameAndOnlyRegisteredScreensCount() {
        assertTrue(ProxyClassRegistry.getProxy(Proxy.class.getName()) instanceof Proxy);
        assertNull(ProxyClassRegistry.getProxy("no.such.Proxy"));
        assertNull(ProxyClassRegistry.getClassName(Proxy.class.getName()));
        assertFalse(ProxyClassRegistry.isOA(Robolectric.setupActivity(Activity.class)));
    }
}
