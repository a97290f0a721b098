/*
 * Shows the caller's list as plain TextViews, one per element, each holding String.valueOf of that
 * element. The list is kept, not copied, so later changes show only after a notify call.
 */
package com.lorvaria.cleaner.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** One row per phone part the CPU cooler found heating. */
public class PhonePartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<?> parts;

    public PhonePartAdapter(ArrayList<?> parts) {
        this.parts = parts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough, because binding only casts itemView back to TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(parts.get(position)));
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }
}
