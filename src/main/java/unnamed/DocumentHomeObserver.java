/*
 * Lifecycle observer that ignores the emitted value and asks the held document home fragment to
 * refresh its data on every change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.noah.filemanager.fragment.DocumentHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentHomeObserver implements Observer {
    public final DocumentHomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DocumentHomeFragment documentHomeFragment = this.fragment;
        Intrinsics.checkNotNull(documentHomeFragment, StringDecoder.decode(""));
        documentHomeFragment.refreshData();
    }

    public DocumentHomeObserver(DocumentHomeFragment documentHomeFragment) {
        this.fragment = documentHomeFragment;
    }
}
