/*
 * Base activity that, in onCreate, inflates its view binding, sets the binding's root as the
 * content, then calls initView and initData in that order.
 */
package com.xmiles.tool.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** An activity whose content is the view binding it creates. */
public abstract class AbstractActivity<VB extends ViewBinding> extends Activity {

    protected VB binding;

    public abstract VB getBinding(@NonNull LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must return a non-null binding. The field is set before both init steps, so
        // initView and initData can use it.
        binding = getBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }
}
