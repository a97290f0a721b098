/*
 * Observer that shows each new observed value as the document fragment's title, with the output of
 * StringDecoder.decode placed in front of it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.fragment.DocumentFragment;

public final class DocumentTextObserver implements Observer {

    public final DocumentFragment fragment;

    public DocumentTextObserver(DocumentFragment documentFragment) {
        this.fragment = documentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DocumentFragment documentFragment = this.fragment;
        // The cast assumes the observed data holds strings; any other type throws
        // ClassCastException here, and a null value is appended as the text "null".
        String title = (String) obj;
        ((FragmentDocumentBinding) documentFragment.binding).layoutTitle.tvTitle.setText(StringDecoder.decode("") + title);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
