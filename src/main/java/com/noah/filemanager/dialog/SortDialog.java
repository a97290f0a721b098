/*
 * Builds its rows in onCreate and keeps at most one of the name, size and date rows selected. The
 * confirm view gets a SortDialogClickListener holding this dialog. The caller sets sortListener
 * before showing the dialog.
 */
package com.noah.filemanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.noah.filemanager.R;

import unnamed.OnResultCallback;
import unnamed.SortDialogClickListener;

/** Picks one sort order; the confirm view hands it to {@link #sortListener}. */
public class SortDialog extends Dialog {

    private static final int[] ROWS = {R.id.ll_sort_name, R.id.ll_sort_size, R.id.ll_sort_date};

    public OnResultCallback sortListener;

    public SortDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort);
        for (int row : ROWS) {
            findViewById(row).setOnClickListener(this::select);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(new SortDialogClickListener(this));
    }

    private void select(View picked) {
        for (int row : ROWS) {
            // Marks the tapped row and clears the others in one pass, so tapping the same row
            // twice keeps it selected.
            findViewById(row).setSelected(row == picked.getId());
        }
    }
}
