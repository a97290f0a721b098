/*
 * Click listener that forwards clicks to NewJunkCleanActivity.onClick and then reports the click
 * to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class JunkCleanClickListener implements View.OnClickListener {
    public final NewJunkCleanActivity activity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onClick(view);
        // Tracking runs after the activity handles the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public JunkCleanClickListener(NewJunkCleanActivity activity) {
        super();
        this.activity = activity;
    }
}
