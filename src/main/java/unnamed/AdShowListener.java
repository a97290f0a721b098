/*
 * Passes show and click events to two optional listeners, the IAdListener first and the next
 * AdListener second; either may be null.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/** Passes a shown ad's show and click on to the position's listener, and to a further listener if any. */
public class AdShowListener implements AdListener {

    private final IAdListener listener;
    private final AdListener next;

    public AdShowListener(IAdListener listener, AdListener next) {
        this.listener = listener;
        this.next = next;
    }

    @Override
    public void onAdShowed() {
        if (listener != null) {
            listener.onAdShowed();
        }
        if (next != null) {
            next.onAdShowed();
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            // The event changes name here: AdListener.onAdClick becomes IAdListener.onAdClicked.
            listener.onAdClicked();
        }
        if (next != null) {
            next.onAdClick();
        }
    }
}
