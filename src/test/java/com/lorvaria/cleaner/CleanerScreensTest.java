package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusOptimizeView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.view.CpuCoolerScanResultView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkScanFinishView;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.starbaba.base_clean.newclean.bean.OneLevelGarbageInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
