/*
 * Shows a single number, how many documents its own DocumentViewModel found. onCreateView creates
 * the text view, registers DocumentHomeObserver with this fragment, then scans the storage root on
 * the calling thread.
 */
package com.noah.filemanager.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.noah.filemanager.viewmodel.DocumentViewModel;

import unnamed.DocumentHomeObserver;
import unnamed.PathProvider;

/** The file manager's home: how many documents the storage holds, kept up to date. */
public class DocumentHomeFragment extends Fragment {

    public final DocumentViewModel viewModel = new DocumentViewModel();
    private TextView countView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        countView = new TextView(getActivity());
        // Registered before the scan, so the scan's result reaches the observer.
        viewModel.files.observeForever(new DocumentHomeObserver(this));
        viewModel.scan(PathProvider.root());
        return countView;
    }

    public void refreshData() {
        // Reads the list the last scan set. countView exists only after onCreateView, so this must
        // not be called earlier.
        countView.setText(String.valueOf(viewModel.files.getValue().size()));
    }
}
