/*
 * A NameAdapter of strings that shows each item as itself. Each bind sets a new
 * AdapterItemClickListener holding this adapter and the row's holder, replacing the listener a
 * recycled row had.
 */
package com.noah.filemanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.AdapterItemClickListener;
import unnamed.OnResultCallback;

/** A list of text items; a click on one hands its position to {@link #resultCallback}. */
public class ItemsAdapter extends NameAdapter<String> {

    public OnResultCallback resultCallback;

    public ItemsAdapter() {
        super(String::valueOf);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The parent sets the text; this override only adds the click handler.
        super.convert(helper, item);
        helper.itemView.setOnClickListener(new AdapterItemClickListener(this, helper));
    }
}
