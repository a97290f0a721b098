package com.lorvaria.cleaner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.lorvaria.cleaner.module.home.ksvideo.KsVideoFragment;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.AutoSwitchActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.HostActivity;
import unnamed.LogConfig;
import unnamed.PathProvider;
import unnamed.PrefStore;
import unnamed.ResultPageController;
import unnamed.ResultPageRefresher;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensBTest {

    /** The ad config gives the position a Baidu feed ad titled "ad". */
    private static void putAd(PositionConfigBean position) {
        LogConfig.applyConfig("{positions:[{adPositionId:'" + position.adPositionId
                + "',adConfig:[{loaderClass:'unnamed.BaiduFeedAdLoader',adId:'baidu',sourceType:'baidu',appId:'baidu'}]}]}");
        BaiduNativeManager.ADS.put("baidu", List.<NativeResponse>of(new XAdNativeResponse("ad", "a.png", 37, "10")));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void retryReloadsTheVideoPageAndHidesTheError() {
        Activity host = Robolectric.setupActivity(Activity.class);
        KsVideoFragment fragment = new KsVideoFragment();
        Bundle args = new Bundle();
        args.putString("url", "about:blank");
        fragment.setArguments(args);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.findViewById(R.id.tv_retry).performClick();
        assertEquals(1, shadowOf((android.webkit.WebView) host.findViewById(R.id.web_ks_video)).getReloadInvocations());
        assertEquals(View.INVISIBLE, fragment.errorView.getVisibility());
    }

    @Test
    public void resultPageRefreshesOnceAndShowsItsAd() {
        putAd(NewResultPageActivity.AD_POSITION);
        NewResultPageActivity page = Robolectric.setupActivity(NewResultPageActivity.class);
        ResultPageController.getInstance().refresh(new ResultPageRefresher(page)); // joins the first
        assertTrue(ResultPageController.getInstance().refreshing);
        idle();
        assertFalse(ResultPageController.getInstance().refreshing);
        assertEquals(View.VISIBLE, page.adContainer.getVisibility());
        assertEquals("ad", ((TextView) page.adContainer.getChildAt(0)).getText());
        assertNotNull(page.adContainer.getBackground());
    }

    @Test
    public void deepCleanGuidesToWechatPermissionOrOpensTheAppFolder() {
        ARouter.ROUTES.put("/wx/GuideOpenPermissionsActivity", HostActivity.class);
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class).create().get();
        page.findViewById(R.id.tv_deep_clean).performClick();
        Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isMini", false));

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
        File image = new File(PathProvider.root(), "tencent/MicroMsg/a.jpg");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[2048]);
        WechatCleanActivity activity = Robolectric.setupActivity(WechatCleanActivity.class);
        idle();
        assertTrue(activity.adShown);
        assertEquals("ad", ((TextView) ((FrameLayout) activity.findViewById(R.id.fl_ad)).getChildAt(0)).getText());

        View delete = activity.findViewById(R.id.tv_delete);
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.rv_images)).getChildAt(0)).performClick();
        assertTrue(delete.isEnabled());
        Throwable[] error = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> error[0] = e.getCause());
        delete.performClick();
        RxJavaPlugins.reset();
        // The consumer's span colour is a hidden string, "" here: Color.parseColor("") stops it before the dialog.
        assertTrue(error[0] instanceof StringIndexOutOfBoundsException);
    }
}
