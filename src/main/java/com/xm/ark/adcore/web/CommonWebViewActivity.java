/*
 * Shows a web page whose URL comes in the intent, with a loading page and dialog in front until it
 * finishes. onPageFinished posts a WebViewFinishTask to the main thread. The static helpers take
 * the activity as an argument and reach its private views and flag. isLogout is read from the
 * intent, and handleLogout() runs the logout through PrivacyHost.
 */
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xm.ark.R;
import com.xm.ark.base.utils.thread.ThreadUtils;

import unnamed.PrivacyHost;
import unnamed.WebViewFinishTask;

/** The SDK's web page: loads the URL it is given behind a loading page; the logout page logs the user out once loaded. */
public class CommonWebViewActivity extends Activity {

    /**
     * Intent extra keys: the page URL, and whether this is the logout page (false if absent).
     */
    public static final String KEY_URL = "url";
    public static final String KEY_IS_LOGOUT = "isLogout";

    public boolean isLogout;
    /**
     * Public and never set here; only the code that reads it can change it.
     */
    public boolean loadFinished;
    private boolean pageLoaded;
    private WebView webView;
    private View loadingPage;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        webView = findViewById(R.id.web_view);
        loadingPage = findViewById(R.id.loading_page);
        isLogout = getIntent().getBooleanExtra(KEY_IS_LOGOUT, false);
        // Shown at once with no title or message, and dismissed only through hideLoadingDialog().
        loadingDialog = ProgressDialog.show(this, null, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Posted to the main thread. WebView may report a finished page more than once,
                // for example after redirects, so the task can run repeatedly.
                ThreadUtils.runInUIThread(new WebViewFinishTask(CommonWebViewActivity.this));
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    public static void handleLogout(CommonWebViewActivity activity) {
        new PrivacyHost(activity).logout(activity);
    }

    public static void setPageLoaded(CommonWebViewActivity activity, boolean loaded) {
        activity.pageLoaded = loaded;
    }

    /** Shows the page once it has loaded. */
    public static void refreshContentView(CommonWebViewActivity activity) {
        // INVISIBLE still keeps the page's space in the layout.
        activity.webView.setVisibility(activity.pageLoaded ? View.VISIBLE : View.INVISIBLE);
    }

    public void hideLoadingPage() {
        loadingPage.setVisibility(View.GONE);
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    /** Tells the page that it is shown. */
    public static void notifyPageFinished(CommonWebViewActivity activity) {
        // Calls the page's global onPageFinished() function and ignores its result.
        activity.webView.evaluateJavascript("onPageFinished()", null);
    }
}
