/*
 * Stateless click handler, shared through the INSTANCE singleton, that closes every activity
 * tracked by ActivityUtils.finishAllActivities and then reports the click to Sensors Data
 * auto-tracking.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FinishAllActivitiesClickListener implements View.OnClickListener {
    /**
     * One shared instance is enough because the listener holds no fields.
     */
    public static final FinishAllActivitiesClickListener INSTANCE = new FinishAllActivitiesClickListener();

    @Override
    public final void onClick(View view) {
        ActivityUtils.finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
