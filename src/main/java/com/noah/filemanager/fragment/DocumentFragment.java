/*
 * Builds the document page. It inflates the binding, attaches a name list and creates its own
 * DocumentViewModel, whose files and title LiveData are observed by observers holding this
 * fragment. The sort view opens a SortDialog whose result re-sorts the current list and publishes
 * it back; the filter view opens a FilterDialog. Scanning starts at once if storage read is
 * granted. Otherwise the permission dialog appears only while the asked flag is false, and
 * onPermissionConfirmed requests the permission and scans the root when it is granted.
 */
package com.noah.filemanager.fragment;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.dialog.AskPermissionDialog;
import com.noah.filemanager.adapter.NameAdapter;
import com.noah.filemanager.bean.SortType;
import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.dialog.FilterDialog;
import com.noah.filemanager.dialog.SortDialog;
import com.noah.filemanager.viewmodel.DocumentViewModel;
import com.zp.z_file.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.DocumentDataObserver;
import unnamed.DocumentTextObserver;
import unnamed.FileNameComparator;
import unnamed.PathProvider;
import unnamed.PermissionCallback;
import unnamed.PermissionDialogListener;
import unnamed.PermissionRequest;
import unnamed.PrefStore;

/** The documents page: the documents found on the storage (sorted as picked), and how the storage is used. */
public class DocumentFragment extends Fragment {

    public BaseQuickAdapter adapter;
    public FragmentDocumentBinding binding;
    public DocumentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDocumentBinding.inflate(inflater, container, false);
        adapter = new NameAdapter<>(File::getName);
        binding.rvFiles.setAdapter(adapter);
        viewModel = new DocumentViewModel();
        // observeForever ignores the fragment's lifecycle, so these observers stay registered with
        // this view model after the view is gone.
        viewModel.files.observeForever(new DocumentDataObserver(this));
        viewModel.title.observeForever(new DocumentTextObserver(this));
        binding.tvSort.setOnClickListener(view -> {
            SortDialog dialog = new SortDialog(getActivity());
            dialog.sortListener = type -> {
                sort((SortType) type);
                // Returns null because the callback type expects a return value.
                return null;
            };
            dialog.show();
        });
        binding.tvFilter.setOnClickListener(view -> new FilterDialog(getActivity()).show());
        if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            viewModel.scan(PathProvider.root());
        } else if (!PrefStore.getBoolean(PathProvider.KEY_PERMISSION_ASKED)) {
            new AskPermissionDialog(getActivity(), new PermissionDialogListener(this)).show();
        }
        return binding.getRoot();
    }

    /** Asks the system for the storage; the page scans once it is granted. */
    public static void onPermissionConfirmed(DocumentFragment fragment) {
        PermissionRequest request = new PermissionRequest(fragment.getActivity());
        request.permissions = List.of(Manifest.permission.READ_EXTERNAL_STORAGE);
        request.request(new PermissionCallback(Manifest.permission.READ_EXTERNAL_STORAGE, fragment.getActivity(), null) {
            @Override
            public void onGranted() {
                super.onGranted();
                fragment.viewModel.scan(PathProvider.root());
            }
        });
    }

    /** Re-sorts the page's list: by name (FileNameComparator), size or date. */
    @SuppressWarnings("unchecked")
    private void sort(SortType type) {
        // Sorts a copy, so the list observers last received is never reordered in place. files
        // must already hold a value, so a scan must have run first.
        List<File> files = new ArrayList<>(viewModel.files.getValue());
        // Name order reuses FileNameComparator by wrapping each file in a ZFileBean on every
        // comparison. Size and date orders are ascending; for example, files of 3, 1 and 2 bytes
        // come out as 1, 2, 3.
        Comparator<File> order = type == SortType.Name
                ? Comparator.comparing((File file) -> new ZFileBean(file.getName(), file.getPath()), FileNameComparator.INSTANCE)
                : type == SortType.Size ? Comparator.comparingLong(File::length) : Comparator.comparingLong(File::lastModified);
        files.sort(order);
        // setValue must run on the main thread; it delivers the new list to DocumentDataObserver.
        viewModel.files.setValue(files);
    }
}
