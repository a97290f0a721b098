/*
 * Handles the call-to-action button on the result page. Users without the checked permission are
 * sent to a permission guide screen and nothing else happens, unless the page type is 7. Everyone
 * else triggers a set of analytics reports keyed by page type and a saved click timestamp. Then
 * the static VIP flag chooses between a native boost and opening a path built from the base path
 * and the app name.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.utils.NativeBoostUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ResultPageClickListener implements View.OnClickListener {
    public final NewResultPageActivity activity;

    public ResultPageClickListener(NewResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NewResultPageActivity activity = this.activity;
        // This is set before any branch, so the static flag is true even when the permission gate
        // redirects.
        NewResultPageActivity.resultPageOpened = true;
        // Page type 7 always bypasses this gate.
        if (activity.pageType != 7 && !AppConfigManager.getInstance().getUserInfo().isWechatPermissionGranted()) {
            EventTracker.track("page_click", "page_name", "结果页", "ck_module", "微信专清");
            ARouter.getInstance().build(Uri.parse("/wx/GuideOpenPermissionsActivity")).withBoolean("isMini", true).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (activity.pageType == 1) {
            AnalyticsTracker.getInstance().trackEvent("加速结果页_立即体验");
        }

        EventTracker.track("page_click", "page_name", "结果页", "ck_module", "立即体验");
        ReportHelper.reportEvent("PayPop", "open_entrance", "结果页深度加速");
        ReportHelper.reportClick("点击深度加速", null, null);
        ReportHelper.reportEvent("Cleaning", "activity_state", "点击深度清理");
        ReportHelper.reportResult("结果页点击深度清理", activity.pageSource);
        ClickLogger.log("点击深度清理");

        // Only types 0 (cleaning) and 1 (speed-up) send the detailed report; other types skip it.
        // Type 1 also sent the extra event above, so it reports twice.
        switch (activity.pageType) {
            case 0:
                ReportHelper.reportDeepClean("Cleaning", "深度清理点击", "可清理", activity.cleanInfo);
                break;
            case 1:
                ReportHelper.reportDeepClean("SpeedUp", "深度加速点击", "可加速", activity.cleanInfo);
                break;
        }
        TimeRecorder.getInstance().saveTime(System.currentTimeMillis());
        // Example: with vipEnabled true the native boost receives the activity and its result
        // info. Otherwise the opened path is the base path joined directly to the app name string,
        // with no separator added here.
        if (VipDialogViewModel.vipEnabled) {
            NativeBoostUtil.instance.boost(activity, activity.resultInfo);
        } else {
            FileOpener.open(PathProvider.getBasePath() + activity.getResources().getString(R.string.app_name), "", false, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
