package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.module.home.HomeActivity;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import appserver.AppServer;
import unnamed.PathProvider;
import unnamed.UserInfoRequest;
import unnamed.Waits;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    private final ShortVideoCleanActivity host = Robolectric.setupActivity(ShortVideoCleanActivity.class);

    @Test
    public void shortVideoBackGoesBack() {
        host.findViewById(R.id.iv_back).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void junkCleanHidesAdsForMembersAndGoesBack() {
        AppServer.HELD.put(UserInfoRequest.PATH, "{\"member\":false,\"permanentMember\":true}");
        NewJunkCleanActivity activity = Robolectric.setupActivity(NewJunkCleanActivity.class);
        View ad = activity.findViewById(R.id.fl_ad);
        Waits.until(() -> ad.getVisibility() == View.GONE);
        assertTrue(PathProvider.isVip);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensEachScreenHostsTheFileManagerAndAsksOnce() throws Exception {
        File document = new File(PathProvider.root(), "Documents/a.pdf");
        document.getParentFile().mkdirs();
        document.createNewFile();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FirstStartPermissionStyle3Dialog);
        List<Activity> screens = new ArrayList<>();
        for (int button : new int[]{R.id.btn_junk_clean, R.id.btn_short_video, R.id.btn_wechat_clean, R.id.btn_permissions,
                R.id.btn_auto_clean, R.id.btn_recent_files, R.id.btn_pictures}) {
            home.findViewById(button).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            screens.add(Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get());
        }
        assertEquals(List.of(NewJunkCleanActivity.class, ShortVideoCleanActivity.class, WechatCleanActivity.class,
                PermissionListActivity.class, AutoSwitchActivity.class, RecentFilesActivity.class, SmartPictureListActivity.class),
                screens.stream().map(Object::getClass).collect(Collectors.toList()));
        assertEquals("home", ((PermissionListActivity) screens.get(3)).guideSource);
        assertEquals(SmartPictureListActivity.PRIMARY_TYPE, ((SmartPictureListActivity) screens.get(6)).type);

        ViewGroup container = home.findViewById(R.id.fl_home_container);
        assertEquals("1", ((TextView) container.getChildAt(0)).getText());
        home.findViewById(R.id.btn_documents).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_home_container) instanceof DocumentFragment);
        assertTrue(home.getFragmentManager().popBackStackImmediate()); // back, as Activity.onBackPressed does on a phone
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_home_container) instanceof DocumentHomeFragment);

        ShadowDialog.reset();
        Robolectric.setupActivity(HomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deepCleanTakesTheMemberBranchAsTheServersMemberAnswerSays() {
        for (boolean member : new boolean[]{true, false}) {
            AppServer.HELD.put(UserInfoRequest.PATH, "{\"member\":" + member + "}");
            View ad = Robolectric.setupActivity(NewJunkCleanActivity.class).findViewById(R.id.fl_ad);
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
        NewJunkScanFinishView view = new NewJunkScanFinishView(host, null);
        OneLevelGarbageInfo cache = new OneLevelGarbageInfo();
        view.setGroups(List.of(cache));
        TextView clean = (TextView) view.getChildAt(1);
        assertFalse(clean.isEnabled());
        ((RecyclerView) view.getChildAt(0)).getChildAt(0).performClick();

        assertTrue(cache.isChecked() && cache.isAllChecked() && clean.isEnabled());
    }

    @Test
    public void cpuCoolerListsTheFoundParts() {
        CpuCoolerScanResultView view = new CpuCoolerScanResultView(host, null);
        view.parts.setValue(new ArrayList<>(List.of("CPU", "Battery")));
        assertEquals("Battery", ((TextView) ((RecyclerView) view.findViewById(R.id.rv_part)).getChildAt(1)).getText());
    }

    @Test
    public void antivirusPlaysTheEndBallThenCallsBack() {
        NewAntivirusOptimizeView view = new NewAntivirusOptimizeView(host, null);
        View ball = view.findViewById(R.id.lv_view_antivirus_end_ball);
        long start = SystemClock.uptimeMillis();
        List<Long> done = new ArrayList<>();
        view.startScan(() -> {
            done.add(SystemClock.uptimeMillis());
            return null;
        });
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(1f, ball.getAlpha(), 0f);
        assertTrue(done.get(0) >= start + 1500);
    }
}
