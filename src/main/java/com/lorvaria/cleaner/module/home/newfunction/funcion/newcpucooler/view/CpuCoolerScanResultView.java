/*
 * Inflates the result layout and observes its own parts LiveData with a CpuCoolerResultObserver,
 * so setting a list on parts updates the view.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.CpuCoolerResultObserver;

/** The CPU cooler's scan result: the heating phone parts it found, listed. */
public class CpuCoolerScanResultView extends FrameLayout {

    public final MutableLiveData<ArrayList<String>> parts = new MutableLiveData<>();

    @SuppressWarnings("unchecked")
    public CpuCoolerScanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_cpu_cooler_scan_result, this);
        // observeForever ignores lifecycle, and nothing here removes the observer, so it stays
        // registered even after the view leaves the window.
        parts.observeForever(new CpuCoolerResultObserver(this));
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }
}
