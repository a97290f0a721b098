/*
 * Refreshes the document screen whenever the observed data changes. The new file list goes to the
 * fragment's adapter, then eight storage figures read from the fragment's view model are passed to
 * the space bar view. The fragment's adapter, binding and view model are read on every change, so
 * the observer should only fire after the fragment has set them up. A missing adapter, binding or
 * space view is skipped quietly, while a missing view model throws.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.fragment.DocumentFragment;
import com.noah.filemanager.view.SpaceView;
import com.noah.filemanager.viewmodel.DocumentViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDataObserver implements Observer {
    public final DocumentFragment fragment;

    public DocumentDataObserver(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        DocumentFragment fragment = this.fragment;
        // The cast is unchecked and the list reaches the adapter as it is, so its element type
        // must match what the adapter was built for.
        List fileList = (List) data;
        Intrinsics.checkNotNull(fragment, StringDecoder.decode(""));
        BaseQuickAdapter adapter = fragment.adapter;
        // A null adapter only skips the list update; the size display below still runs.
        if (adapter != null) {
            adapter.setNewData(fileList);
        }
        FragmentDocumentBinding binding = (FragmentDocumentBinding) fragment.binding;
        // Returning here leaves the size bar unchanged but keeps the list update already made
        // above.
        if (binding == null) {
            return;
        }
        SpaceView spaceView = binding.spaceView;
        if (spaceView == null) {
            return;
        }
        DocumentViewModel viewModel = fragment.viewModel;
        // checkNotNull throws if the view model is null, so every size read below relies on it
        // living as long as the binding.
        Intrinsics.checkNotNull(viewModel);
        long totalSize = viewModel.getTotalSize();
        DocumentViewModel viewModel1 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel1);
        long usedSize = viewModel1.getUsedSize();
        DocumentViewModel viewModel2 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel2);
        long freeSize = viewModel2.getFreeSize();
        DocumentViewModel viewModel3 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel3);
        long cacheSize = viewModel3.cacheSize;
        String brand = Build.BRAND;
        if (brand.equals("brandx") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        DocumentViewModel viewModel4 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel4);
        long videoSize = viewModel4.videoSize;
        if (brand.equals("brandx") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        DocumentViewModel viewModel5 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel5);
        long imageSize = viewModel5.imageSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        DocumentViewModel viewModel6 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel6);
        long audioSize = viewModel6.audioSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        DocumentViewModel viewModel7 = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel7);
        long otherSize = viewModel7.otherSize;
        for (int j = 0; j < 10; j++) {}
        // Argument order is total, used, free, then the cache, video, image, audio and other
        // category sizes, matching the order read above.
        spaceView.update(totalSize, usedSize, freeSize, cacheSize, videoSize, imageSize, audioSize, otherSize);
    }
}
