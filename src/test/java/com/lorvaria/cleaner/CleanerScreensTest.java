/*
 * Robolectric tests that drive the cleaner's screens against the local AppServer, whose HELD map
 * supplies canned answers by request path. Each test builds real activities or views, clicks them,
 * and checks visible state, started intents or stored flags. Waits.until covers server round
 * trips, and ShadowLooper or idle advances the main looper for delayed work. putAd installs a
 * Baidu feed ad in the global ad config, so ad slots fill from the BaiduNativeManager map rather
 * than from a network.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.lorvaria.cleaner.module.home.HomeActivity;
import com.lorvaria.cleaner.module.home.ksvideo.KsVideoFragment;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.AutoSwitchActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusOptimizeView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.view.CpuCoolerScanResultView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkScanFinishView;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.lorvaria.cleaner.module.permission.FirstStartPermissionStyle3Dialog;
import com.noah.filemanager.activity.RecentFilesActivity;
import com.noah.filemanager.activity.SmartPictureListActivity;
import com.noah.filemanager.fragment.DocumentFragment;
import com.noah.filemanager.fragment.DocumentHomeFragment;
import com.starbaba.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import appserver.AppServer;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.HostActivity;
import unnamed.SceneAdSdk;
import unnamed.PathProvider;
import unnamed.PrefStore;
import unnamed.ResultPageController;
import unnamed.ResultPageRefresher;
import unnamed.UserInfoRequest;
import unnamed.Waits;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {

    /**
     * Started once for the class; each test puts the HELD entries it needs.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * JUnit makes a new instance per test, so each test gets a fresh host activity, which the view
     * tests use as their Context.
     */
    private final ShortVideoCleanActivity host = Robolectric.setupActivity(ShortVideoCleanActivity.class);

    @Test
    public void shortVideoBackGoesBack() {
        // The back arrow's handler finishes the screen, and isFinishing reports this at once.
        host.findViewById(R.id.iv_back).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void junkCleanHidesAdsForMembersAndGoesBack() {
        // With member false but permanentMember true, the ad still hides and PathProvider.isVip
        // turns on, so either flag counts as membership.
        AppServer.HELD.put(UserInfoRequest.PATH, "{\"member\":false,\"permanentMember\":true}");
        NewJunkCleanActivity activity = Robolectric.setupActivity(NewJunkCleanActivity.class);
        View ad = activity.findViewById(R.id.fl_ad);
        // The user-info answer arrives asynchronously, so the test waits for the ad container to
        // hide before checking the VIP flag.
        Waits.until(() -> ad.getVisibility() == View.GONE);
        assertTrue(PathProvider.isVip);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensEachScreenHostsTheFileManagerAndAsksOnce() throws Exception {
        // One document created beforehand makes the home container's count read "1" further down.
        File document = new File(PathProvider.root(), "Documents/a.pdf");
        document.getParentFile().mkdirs();
        document.createNewFile();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The first home launch shows the first-start permission dialog; the end of the test
        // checks that a second launch shows none.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FirstStartPermissionStyle3Dialog);
        List<Activity> screens = new ArrayList<>();
        // For each launcher button, the started intent is turned back into an activity and set up,
        // proving that every target screen can be created from the intent the launcher sends.
        for (int button : new int[]{R.id.btn_junk_clean, R.id.btn_short_video, R.id.btn_wechat_clean, R.id.btn_permissions,
                R.id.btn_auto_clean, R.id.btn_recent_files, R.id.btn_pictures}) {
            home.findViewById(button).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // The class is resolved by name from the intent's component, hence the unchecked cast.
            screens.add(Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get());
        }
        assertEquals(List.of(NewJunkCleanActivity.class, ShortVideoCleanActivity.class, WechatCleanActivity.class,
                PermissionListActivity.class, AutoSwitchActivity.class, RecentFilesActivity.class, SmartPictureListActivity.class),
                screens.stream().map(Object::getClass).collect(Collectors.toList()));
        // The permission screen receives "home" as its guide source and the picture list the
        // primary type, both set by the launcher's intents.
        assertEquals("home", ((PermissionListActivity) screens.get(3)).guideSource);
        assertEquals(SmartPictureListActivity.PRIMARY_TYPE, ((SmartPictureListActivity) screens.get(6)).type);

        ViewGroup container = home.findViewById(R.id.fl_home_container);
        assertEquals("1", ((TextView) container.getChildAt(0)).getText());
        home.findViewById(R.id.btn_documents).performClick();
        // Fragment transactions run on the main looper, so it is drained before the container is
        // looked up.
        ShadowLooper.idleMainLooper();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_home_container) instanceof DocumentFragment);
        assertTrue(home.getFragmentManager().popBackStackImmediate()); // back, as Activity.onBackPressed does on a phone
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_home_container) instanceof DocumentHomeFragment);

        // Clears the recorded dialog so the null check sees only what the second launch shows; the
        // prompt is expected once only.
        ShadowDialog.reset();
        Robolectric.setupActivity(HomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deepCleanTakesTheMemberBranchAsTheServersMemberAnswerSays() {
        // Covers both answers in one test; each pass sets up a fresh junk-clean screen, so its
        // user-info request picks up the new HELD entry.
        for (boolean member : new boolean[]{true, false}) {
            AppServer.HELD.put(UserInfoRequest.PATH, "{\"member\":" + member + "}");
            View ad = Robolectric.setupActivity(NewJunkCleanActivity.class).findViewById(R.id.fl_ad);
            // Waiting on the ad's visibility confirms that the member answer arrived before the
            // result page decides its branch.
            Waits.until(() -> ad.getVisibility() == (member ? View.GONE : View.VISIBLE));
            NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class,
                    new Intent().putExtra("pageType", 7)).create().get();
            page.findViewById(R.id.tv_deep_clean).performClick();
            Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
            assertEquals(member ? null : Intent.ACTION_VIEW, next.getAction()); // members go to the deep clean
        }
    }

    @Test
    public void groupClickChecksItAndOffersCleaning() {
        // Built directly with the host as Context and no attributes; child 0 is the group list and
        // child 1 the clean button.
        NewJunkScanFinishView view = new NewJunkScanFinishView(host, null);
        OneLevelGarbageInfo cache = new OneLevelGarbageInfo();
        view.setGroups(List.of(cache));
        TextView clean = (TextView) view.getChildAt(1);
        // The clean button starts disabled while no group is checked.
        assertFalse(clean.isEnabled());
        ((RecyclerView) view.getChildAt(0)).getChildAt(0).performClick();

        // Clicking the group's row checks the group and all of its items, which enables cleaning.
        assertTrue(cache.isChecked() && cache.isAllChecked() && clean.isEnabled());
    }

    @Test
    public void cpuCoolerListsTheFoundParts() {
        CpuCoolerScanResultView view = new CpuCoolerScanResultView(host, null);
        // Setting a new list on the observable parts binds one row per entry, so row 1 shows the
        // second entry, "Battery".
        view.parts.setValue(new ArrayList<>(List.of("CPU", "Battery")));
        assertEquals("Battery", ((TextView) ((RecyclerView) view.findViewById(R.id.rv_part)).getChildAt(1)).getText());
    }

    @Test
    public void antivirusPlaysTheEndBallThenCallsBack() {
        NewAntivirusOptimizeView view = new NewAntivirusOptimizeView(host, null);
        View ball = view.findViewById(R.id.lv_view_antivirus_end_ball);
        // Uptime is read before the scan starts, so the callback's timestamp can be checked
        // against a 1500 ms minimum.
        long start = SystemClock.uptimeMillis();
        List<Long> done = new ArrayList<>();
        view.startScan(() -> {
            done.add(SystemClock.uptimeMillis());
            return null;
        });
        // Advancing the paused main looper by 3 s runs the scan and the ball animation to their
        // end without real waiting.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // The end ball must finish fully opaque.
        assertEquals(1f, ball.getAlpha(), 0f);
        // The callback must run no earlier than 1500 ms of looper time after the scan started.
        assertTrue(done.get(0) >= start + 1500);
    }


    /** The ad config gives the position a Baidu feed ad titled "ad". */
    private static void putAd(PositionConfigBean position) {
        // The position's only loader is BaiduFeedAdLoader with ad id "baidu", so loading it reads
        // the BaiduNativeManager map filled on the next line.
        SceneAdSdk.applyConfig("{positions:[{adPositionId:'" + position.adPositionId
                + "',adConfig:[{loaderClass:'unnamed.BaiduFeedAdLoader',adId:'baidu',sourceType:'baidu',appId:'baidu'}]}]}");
        // One native response titled "ad" under that id; the ad tests look for this title as the
        // container's first child's text.
        BaiduNativeManager.ADS.put("baidu", List.<NativeResponse>of(new XAdNativeResponse("ad", "a.png", 37, "10")));
    }

    private static void idle() {
        // Runs the main-looper work due within the next second, which covers the 500 ms refresh
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void retryReloadsTheVideoPageAndHidesTheError() {
        // A plain Activity hosts the fragment on its own.
        Activity host = Robolectric.setupActivity(Activity.class);
        KsVideoFragment fragment = new KsVideoFragment();
        Bundle args = new Bundle();
        // about:blank gives the web view a page without any network.
        args.putString("url", "about:blank");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so errorView exists on the next line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Forces the error state by hand before clicking retry.
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.findViewById(R.id.tv_retry).performClick();
        // Retry must reload the web view exactly once and hide the error view as INVISIBLE, not
        // GONE.
        assertEquals(1, shadowOf((android.webkit.WebView) host.findViewById(R.id.web_ks_video)).getReloadInvocations());
        assertEquals(View.INVISIBLE, fragment.errorView.getVisibility());
    }

    @Test
    public void resultPageRefreshesOnceAndShowsItsAd() {
        // Configured before the page is created, so the page's own ad request finds the Baidu ad.
        putAd(NewResultPageActivity.AD_POSITION);
        NewResultPageActivity page = Robolectric.setupActivity(NewResultPageActivity.class);
        ResultPageController.getInstance().refresh(new ResultPageRefresher(page)); // joins the first
        // Still pending: the second call only replaced the callback and posted no second task.
        assertTrue(ResultPageController.getInstance().refreshing);
        idle();
        // After one second the 500 ms task has run, which clears the flag.
        assertFalse(ResultPageController.getInstance().refreshing);
        // The refresh also filled the ad container, so it is visible with the ad's title as its
        // first child.
        assertEquals(View.VISIBLE, page.adContainer.getVisibility());
        assertEquals("ad", ((TextView) page.adContainer.getChildAt(0)).getText());
        assertNotNull(page.adContainer.getBackground());
    }

    @Test
    public void deepCleanGuidesToWechatPermissionOrOpensTheAppFolder() {
        // Maps the route to HostActivity, so the ARouter navigation becomes an ordinary intent
        // that the shadow can record.
        ARouter.ROUTES.put("/wx/GuideOpenPermissionsActivity", HostActivity.class);
        // Without pageType, deep clean takes the guide-to-permission route and passes isMini true.
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class).create().get();
        page.findViewById(R.id.tv_deep_clean).performClick();
        Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isMini", false));

        // pageType 7 instead opens the app folder with ACTION_VIEW; the path is the base path
        // followed directly by the app name.
        page = Robolectric.buildActivity(NewResultPageActivity.class, new Intent().putExtra("pageType", 7)).create().get();
        page.findViewById(R.id.tv_deep_clean).performClick();
        next = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(PathProvider.getBasePath() + page.getString(R.string.app_name), next.getData().getPath());
    }

    @Test
    public void autoCleanSwitchKeepsItsState() {
        AutoSwitchActivity activity = Robolectric.setupActivity(AutoSwitchActivity.class);
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(PrefStore.getBoolean(AutoSwitchActivity.KEY_AUTO_CLEAN));
        Robolectric.setupActivity(HostActivity.class); // runs JavaGreetingTask, which only prints
        idle();
    }

    @Test
    public void wechatCleanShowsItsAdAndDeleteStopsAtTheHiddenColour() throws Exception {
        putAd(WechatCleanActivity.AD_POSITION);
        // A 2048-byte image under tencent/MicroMsg gives the scan one item to list.
        File image = new File(PathProvider.root(), "tencent/MicroMsg/a.jpg");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[2048]);
        WechatCleanActivity activity = Robolectric.setupActivity(WechatCleanActivity.class);
        // Lets the scan and the ad load posted to the main looper finish.
        idle();
        assertTrue(activity.adShown);
        assertEquals("ad", ((TextView) ((FrameLayout) activity.findViewById(R.id.fl_ad)).getChildAt(0)).getText());

        View delete = activity.findViewById(R.id.tv_delete);
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.rv_images)).getChildAt(0)).performClick();
        // Checking the first image is what enables delete.
        assertTrue(delete.isEnabled());
        Throwable[] error = new Throwable[1];
        // The failure happens inside an Rx consumer, so it reaches the global error handler, and
        // its cause is kept for the assert.
        RxJavaPlugins.setErrorHandler(e -> error[0] = e.getCause());
        delete.performClick();
        // Restores Rx's default error handling before the assert, so a failure does not leak into
        // later tests.
        RxJavaPlugins.reset();
        // The consumer's span colour is a hidden string, "" here: Color.parseColor("") stops it before the dialog.
        assertTrue(error[0] instanceof StringIndexOutOfBoundsException);
    }
}
