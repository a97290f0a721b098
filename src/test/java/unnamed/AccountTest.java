/*
 * Robolectric tests of the account screens and helpers, run against a local AppServer started once
 * for the class. loadPage builds a CommonWebViewActivity, fires its page-finished callback by hand
 * and drains the main looper, so tests see the state after loading. Other tests steer results
 * through the static UMShareAPI fields and collect callback calls in a list in arrival order.
 * Toasts, dialogs, finishing activities and process kills are then checked through Robolectric
 * shadows, and server round trips are awaited with Waits.until before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.lorvaria.cleaner.view.dialog.NoInstallZFBActivity;
import com.umeng.socialize.UMShareAPI;
import com.xm.ark.R;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.coin.controller.UserBindManager;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test, so the account code's requests have a server to reach and are
        // logged in its shared RECEIVED list.
        AppServer.start();
    }

    private static CommonWebViewActivity loadPage(boolean isLogout) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.KEY_URL, "about:blank")
                .putExtra(CommonWebViewActivity.KEY_IS_LOGOUT, isLogout);
        // setup() takes the activity through create, start and resume, so the web view exists
        // before the page-finished callback is sent.
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // Robolectric loads no pages, so the test calls the installed WebViewClient's
        // onPageFinished directly to reach the activity's loaded handling.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // Draining the main looper runs work posted by onPageFinished, such as visibility changes,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void weixinSignInAnswersReachTheCallbackAndASignInIsBound() {
        // The list order records the sequence of callback calls: index 0 must be the success bean
        // and indexes 1 to 3 the outcomes that follow.
        List<Object> got = new ArrayList<>();
        WeixinLoginCallback callback = new EmptyWeixinLoginCallback() {
            @Override public void onWeixinSuccess(WeixinLoginBean bean) { got.add(bean); }
            @Override public void onWeixinCancel() { got.add("cancel"); }
            @Override public void onWeixinFail() { got.add("fail"); }
            @Override public void onHttpFinish() { got.add("bound"); }
        };
        Activity host = Robolectric.setupActivity(NoInstallZFBActivity.class);
        UserBindManager manager = new UserBindManager(host);

        // The static UMShareAPI fields steer the next loginWeixin: a profile map gives success
        // then a bind, an ERROR gives fail, and both null gives cancel, as the asserted order
        // bound, fail, cancel shows.
        UMShareAPI.PROFILE = Map.of("openid", "o1", "uid", "u1", "name", "Lee", "iconurl", "http://icon");
        manager.loginWeixin(host, callback);
        // The bind round trip must finish before the answers change, or "fail" could land ahead of
        // "bound".
        Waits.until(() -> got.contains("bound"));
        // PROFILE is still set here, yet the call still ends in fail, so a set ERROR takes
        // precedence over a present profile.
        UMShareAPI.ERROR = new IllegalStateException("no WeChat");
        manager.loginWeixin(host, callback);
        UMShareAPI.PROFILE = null;
        UMShareAPI.ERROR = null;
        manager.loginWeixin(host, callback);

        WeixinLoginBean bean = (WeixinLoginBean) got.get(0);
        assertEquals("o1 u1 Lee http://icon", bean.openid + " " + bean.uid + " " + bean.name + " " + bean.iconUrl);
        assertEquals(List.of("bound", "fail", "cancel"), got.subList(1, 4));
        // The server log holds the icon URL with its slashes escaped, as a JSON encoder writes
        // them, which shows the profile was forwarded in the bind request.
        assertTrue(AppServer.RECEIVED.stream().anyMatch(line -> line.contains("http:\\/\\/icon")));
    }

    @Test
    public void webPageShowsOnceLoaded() {
        CommonWebViewActivity page = loadPage(false);

        // Visibility checks confirm the loading view is hidden, the web view is shown and the
        // latest dialog is no longer showing, while the page stays open.
        assertTrue(page.loadFinished);
        assertTrue(page.findViewById(R.id.web_view).isShown());
        assertFalse(page.findViewById(R.id.loading_page).isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void logoutPageLogsTheUserOutAndEndsTheApp() {
        // Puts the app into a privacy-agreed, signed-in state with a stored token, so the logout
        // page has something to clear.
        AdConfigManager.getInstance().setPrivacyAgreed(true);
        AdConfigManager.getInstance().setLoggedIn(true);
        // The same key is read back after logout to confirm the stored value was removed.
        new PrivacyHost(RuntimeEnvironment.getApplication()).prefs.putString("", "token");

        CommonWebViewActivity page = loadPage(true);

        assertTrue(LaunchLogger.LINES.contains("privacy: logout"));
        assertFalse(AdConfigManager.getInstance().privacyAgreed || AdConfigManager.getInstance().loggedIn);
        assertNull(new PrivacyHost(page).prefs.getString(""));
        assertTrue(page.isFinishing());
        // The process kill is delayed: right after loading the process is still alive, and only
        // after 100 ms of main-looper time has it been killed.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void stopScreenButtonClosesEveryActivity() {
        // A second activity opened first shows that the exit button finishes activities other than
        // the stop screen itself.
        Activity other = Robolectric.setupActivity(NoInstallZFBActivity.class);
        AppStopOperationActivity stop = Robolectric.setupActivity(AppStopOperationActivity.class);

        stop.findViewById(R.id.tv_exit).performClick();

        assertTrue(stop.isFinishing() && other.isFinishing());
    }

    @Test
    public void toastsShowTheErrorMessageAndBothResults() {
        // CommonResp carries the message that the error listener shows as its toast text.
        ToastErrorListener.INSTANCE.onError(new CommonResp("Network busy"));
        assertEquals("Network busy", ShadowToast.getTextOfLatestToast());

        ToastResultCallback.INSTANCE.invoke(true);
        ToastResultCallback.INSTANCE.invoke(false);

        // One error toast plus one toast for each result of invoke gives three in total, so both
        // true and false produce a toast.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void editDialogSavesTheTextOrJustCloses() {
        Activity host = Robolectric.setupActivity(NoInstallZFBActivity.class);
        List<String> saved = new ArrayList<>();
        EditItemDialog edit = new EditItemDialog(host, "Server");
        // callback receives the edited text only on save; the close button dismisses without
        // calling it, so saved ends with a single entry.
        edit.callback = saved::add;
        edit.show();
        assertEquals("Server", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());

        // getContentEdit is a static accessor that takes the dialog and returns its input field,
        // used here to type the text.
        EditItemDialog.getContentEdit(edit).setText("http://localhost");
        edit.findViewById(R.id.tv_save).performClick();
        EditItemDialog closed = new EditItemDialog(host, "Channel");
        closed.callback = saved::add;
        closed.show();
        closed.findViewById(R.id.iv_close).performClick();

        assertFalse(edit.isShowing() || closed.isShowing());
        assertEquals(List.of("http://localhost"), saved);
    }
}
