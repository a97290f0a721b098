/*
 * Click handler that dismisses the privacy agreement dialog and then ends the whole process.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.permission.CompliancePrivacyAgreementDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final CompliancePrivacyAgreementDialog dialog;

    public ExitDialogClickListener(CompliancePrivacyAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // System.exit(0) halts the VM and does not return normally, which is why the dialog is
        // dismissed first.
        System.exit(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
