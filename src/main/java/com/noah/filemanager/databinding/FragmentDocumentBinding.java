/*
 * A view binding for fragment_document. The private constructor looks up each view once and keeps
 * it in a public field. The title text comes from a nested binding rooted at the included
 * layout_title. Callers get an instance only through inflate, which inflates without attaching and
 * then adds the root itself when asked.
 */
package com.noah.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noah.filemanager.R;
import com.noah.filemanager.view.SpaceView;

/** Binding of fragment_document, with its included layout_title. */
public final class FragmentDocumentBinding implements ViewBinding {

    public static final class LayoutTitleBinding {
        public final TextView tvTitle;

        LayoutTitleBinding(View root) {
            tvTitle = root.findViewById(R.id.tv_title);
        }
    }

    private final View rootView;
    public final LayoutTitleBinding layoutTitle;
    public final SpaceView spaceView;
    public final RecyclerView rvFiles;
    public final TextView tvSort;
    public final TextView tvFilter;

    private FragmentDocumentBinding(View rootView) {
        this.rootView = rootView;
        layoutTitle = new LayoutTitleBinding(rootView.findViewById(R.id.layout_title));
        spaceView = rootView.findViewById(R.id.space_view);
        rvFiles = rootView.findViewById(R.id.rv_files);
        tvSort = rootView.findViewById(R.id.tv_sort);
        tvFilter = rootView.findViewById(R.id.tv_filter);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params. parent must be
        // non-null when attachToParent is true, since the root is then added to it.
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDocumentBinding(root);
    }
}
