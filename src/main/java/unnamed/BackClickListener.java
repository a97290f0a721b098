/*
 * Click handler that makes the given short-video cleaning screen act as if Back were pressed, then
 * reports the click to the analytics tracker.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BackClickListener implements View.OnClickListener {

    public final ShortVideoCleanActivity activity;

    public BackClickListener(ShortVideoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShortVideoCleanActivity activity = this.activity;
        // Going through onBackPressed rather than finishing directly lets any back handling the
        // activity overrides run for this button too.
        activity.onBackPressed();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
