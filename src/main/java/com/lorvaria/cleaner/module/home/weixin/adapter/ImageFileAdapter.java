/*
 * Binds each File to a CheckBox and keeps the checked files in a set that outlives rows. delete()
 * sums the checked files' sizes and hands the total to a WeChatDeleteConsumer.
 */
package com.lorvaria.cleaner.module.home.weixin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import unnamed.WeChatDeleteConsumer;

/** WeChat's files, each with a check box; delete() asks to delete the checked ones. */
public class ImageFileAdapter extends RecyclerView.Adapter<ImageFileAdapter.Holder> {

    public final Context context;
    public final List<File> files;
    /**
     * Keyed by File, so equal paths count once; recycled rows read their checked state from this
     * set.
     */
    public final Set<File> checked = new HashSet<>();
    public OnCheckedListener checkedListener;

    public ImageFileAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = files.get(position);
        CheckBox box = (CheckBox) holder.itemView;
        box.setText(file.getName());
        box.setChecked(checked.contains(file));
        box.setOnCheckedChangeListener((view, on) -> {
            if (on) {
                checked.add(file);
            } else {
                checked.remove(file);
            }
            // checkedListener must be set before any box changes. It gets true while at least one
            // file is checked and false once the last one is cleared.
            checkedListener.onCheckedChanged(!checked.isEmpty());
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @SuppressWarnings("unchecked")
    public void delete() {
        long size = 0;
        for (File file : checked) {
            // File.length() is 0 for a missing file, so checked files of 100 and 250 bytes plus
            // one already gone give 350.
            size += file.length();
        }
        // Observable.just emits the single total to the consumer on this thread.
        Observable.just(size).subscribe(new WeChatDeleteConsumer(this));
    }

    public interface OnCheckedListener {
        void onCheckedChanged(boolean anyChecked);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(CheckBox box) {
            super(box);
        }
    }
}
