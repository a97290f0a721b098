/*
 * A BaseQuickAdapter over the platform's one-line list row that fills text1 with whatever label
 * the given function returns for an item. It starts with an empty list. showIn wraps it in a new
 * RecyclerView and makes that view the activity's whole content.
 */
package com.noah.filemanager.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.function.Function;

/** A list of items, each shown by its name. */
public class NameAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final Function<T, String> name;

    public NameAdapter(Function<T, String> name) {
        super(android.R.layout.simple_list_item_1, new ArrayList<>());
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The function runs on every bind, so a label follows the item's current state.
        helper.setText(android.R.id.text1, name.apply(item));
    }

    /** Makes the list the activity's content. */
    public void showIn(Activity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(this);
        activity.setContentView(list);
    }
}
