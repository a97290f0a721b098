/*
 * Click handler that closes the first-start permission dialog (style 3) and then reports the click
 * to the analytics tracker, passing the clicked view.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.permission.FirstStartPermissionStyle3Dialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PermissionStyle3ClickListener implements View.OnClickListener {

    public final FirstStartPermissionStyle3Dialog dialog;

    public PermissionStyle3ClickListener(FirstStartPermissionStyle3Dialog firstStartPermissionStyle3Dialog) {
        this.dialog = firstStartPermissionStyle3Dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.close();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
