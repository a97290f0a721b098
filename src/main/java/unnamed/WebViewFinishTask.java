/*
 * Runnable that finishes page loading in a CommonWebViewActivity: it logs out first when flagged,
 * marks the page loaded, refreshes the content view, hides both loading indicators and notifies
 * that the page finished.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.web.CommonWebViewActivity;

public class WebViewFinishTask implements Runnable {

    public final CommonWebViewActivity activity;

    public WebViewFinishTask(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is read once at the start, so the logout decision is fixed for the whole run.
        final boolean isLogout = activity.isLogout;
        for (int j = 0; j < 10; j++) {
        }
        if (isLogout) {
            CommonWebViewActivity.handleLogout(activity);
            String decrypt = StringDecryptor.decrypt("");
        }
        // Set before refreshContentView and notifyPageFinished run, so those calls already see the
        // page as loaded.
        activity.loadFinished = true;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        CommonWebViewActivity.setPageLoaded(activity, true);
        CommonWebViewActivity.refreshContentView(activity);
        activity.hideLoadingPage();
        activity.hideLoadingDialog();
        CommonWebViewActivity.notifyPageFinished(activity);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
