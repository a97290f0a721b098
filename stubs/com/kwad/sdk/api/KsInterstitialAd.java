// Stand-in for the Kuaishou ads SDK's interstitial ad: shows its title in a dialog over the
// activity and reports the show; a click on the title is an ad click.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class KsInterstitialAd {

    public final String title;
    public Dialog dialog;

    public KsInterstitialAd(String title) {
        this.title = title;
    }

    public void showInterstitialAd(Activity activity, AdInteractionListener listener) {
        TextView view = new TextView(activity);
        view.setText(title);
        view.setOnClickListener(v -> listener.onAdClicked());
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
        listener.onAdShow();
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }
}
