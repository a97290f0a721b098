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
        String str = (String) obj;
        int flag = DocumentFragment.FLAG;
        ((FragmentDocumentBinding) documentFragment.binding).layoutTitle.tvTitle.setText(StringDecoder.decode("") + str);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
