/*
 * A vertical layout with a RecyclerView above a clean button. setGroups keeps the caller's list,
 * sets a new adapter with one CheckBox per group and then sets the button's enabled state. Each
 * row's GroupItemClickListener gets the group and this view, and refreshCheckedState recomputes
 * the button from the same list.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.starbaba.base_clean.newclean.bean.OneLevelGarbageInfo;

import java.util.List;

import unnamed.GroupItemClickListener;

/** The junk groups the scan found, each checkable; cleaning is offered while one is checked. */
public class NewJunkScanFinishView extends LinearLayout {

    private final RecyclerView list;
    private final TextView cleanButton;
    /**
     * Null until setGroups runs, and refreshCheckedState needs it set.
     */
    private List<OneLevelGarbageInfo> groups;
    private RecyclerView.Adapter<?> adapter;

    public NewJunkScanFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(list = new RecyclerView(context));
        addView(cleanButton = new TextView(context));
        cleanButton.setText(R.string.junk_clean);
    }

    public void setGroups(List<OneLevelGarbageInfo> groups) {
        this.groups = groups;
        list.setAdapter(adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                OneLevelGarbageInfo group = groups.get(position);
                CheckBox row = (CheckBox) holder.itemView;
                row.setText(group.name);
                // Each bind reads the box state from the group, so recycled rows show the right
                // state.
                row.setChecked(group.isChecked());
                row.setOnClickListener(new GroupItemClickListener(group, NewJunkScanFinishView.this));
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
        refreshCheckedState();
    }

    /**
     * Static accessor to the current adapter, which is null before setGroups.
     */
    public static RecyclerView.Adapter getAdapter(NewJunkScanFinishView view) {
        return view.adapter;
    }

    public void refreshCheckedState() {
        // Any one checked group enables the button; for example, two groups with one checked give
        // any = true. An empty list leaves the button disabled.
        boolean any = false;
        for (OneLevelGarbageInfo group : groups) {
            any |= group.isChecked();
        }
        cleanButton.setEnabled(any);
    }
}
