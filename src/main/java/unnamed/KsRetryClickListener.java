/*
 * Retry button listener for KsVideoFragment: it reloads the data, then stops the error view's
 * loading animation and hides that view before reporting the click to Sensors Data.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.ksvideo.KsVideoFragment;
import com.lorvaria.cleaner.view.CommonErrorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class KsRetryClickListener implements View.OnClickListener {

  public final KsVideoFragment fragment;

  @Override
  public final void onClick(View view) {
    KsVideoFragment ksVideoFragment = this.fragment;
    // Reload starts before the error view is hidden, all within the same click.
    ksVideoFragment.reloadData();
    CommonErrorView commonErrorView = ksVideoFragment.errorView;
    commonErrorView.loadingView.clearAnimation();
    // INVISIBLE hides the view but keeps its layout space.
    commonErrorView.setVisibility(View.INVISIBLE);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    for (int i = 0; i < 10; i++) {
    }
  }

  public KsRetryClickListener(KsVideoFragment ksVideoFragment) {
    this.fragment = ksVideoFragment;
  }
}
