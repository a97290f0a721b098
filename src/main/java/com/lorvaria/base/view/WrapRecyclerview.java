/*
 * Lays out every item and takes their full height, rather than scrolling itself.
 */
package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list that takes the height of all its items, for use inside a scroll view. */
public class WrapRecyclerview extends RecyclerView {

    public WrapRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by two so that it fits in MeasureSpec's size bits; AT_MOST
        // with so large a bound lets the list grow to its content.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
