package com.noah.filemanager.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.dialog.AskPermissionDialog;
import com.noah.filemanager.adapter.NameAdapter;
import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.viewmodel.DocumentViewModel;

import java.io.File;

import unnamed.DocumentDataObserver;
import unnamed.DocumentTextObserver;
import unnamed.PathProvider;
import unnamed.PermissionDialogListener;
import unnamed.PreferenceUtil;

/** The documents page: the documents found on the storage, and how the storage is used. */
public class DocumentFragment extends Fragment {

    /** The page's number among the file manager's pages, and its display flags (none). */
    public static final int pageCode = 1;
    public static final int FLAG = 0;

    public BaseQuickAdapter adapter;
    public FragmentDocumentBinding binding;
    public DocumentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDocumentBinding.inflate(inflater, container, false);
        adapter = new NameAdapter<>(File::getName);
        binding.rvFiles.setAdapter(adapter);
        viewModel = new DocumentViewModel();
        viewModel.files.observeForever(new DocumentDataObserver(this));
        viewModel.title.observeForever(new DocumentTextObserver(this));
        if (PreferenceUtil.getBoolean(PathProvider.KEY_PERMISSION_ASKED)) {
            viewModel.scan(PathProvider.root());
        } else {
            new AskPermissionDialog(getActivity(), new PermissionDialogListener(this)).show();
        }
        return binding.getRoot();
    }

    public static void onPermissionConfirmed(DocumentFragment fragment) {
        fragment.viewModel.scan(PathProvider.root());
    }
}
