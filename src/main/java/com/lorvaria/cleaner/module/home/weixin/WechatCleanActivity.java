/*
 * Lists every file under tencent/MicroMsg on the storage root in an ImageFileAdapter. The
 * adapter's checked listener drives the delete view, and a click on that view deletes the checked
 * files. A banner ad loads into fl_ad, and its Callback posts a WechatCleanTask to the main
 * handler once the ad loads. shouldFinish and adShown are public flags, set by onBackPressed and
 * setAdShown.
 */
package com.lorvaria.cleaner.module.home.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.weixin.adapter.ImageFileAdapter;
import com.lorvaria.cleaner.module.home.weixin.fragment.ImageFileCheckedListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;

import java.io.File;

import unnamed.AdListenerAdapter;
import unnamed.MainHandler;
import unnamed.PathProvider;
import unnamed.WechatCleanTask;

/** WeChat clean: WeChat's files to check and delete, and an ad shown once it loads. */
public class WechatCleanActivity extends Activity {

    /** The ad position of the page. */
    public static final PositionConfigBean AD_POSITION = new PositionConfigBean("wechat_clean");
    public boolean shouldFinish;
    public AdWorker adWorker;
    public boolean adShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean);
        View delete = findViewById(R.id.tv_delete);
        ImageFileAdapter adapter = new ImageFileAdapter(this,
                PathProvider.allFiles(new File(PathProvider.root(), "tencent/MicroMsg")));
        // Set before the adapter is attached, because every check change calls this listener.
        adapter.checkedListener = new ImageFileCheckedListener(delete);
        ((RecyclerView) findViewById(R.id.rv_images)).setAdapter(adapter);
        delete.setOnClickListener(view -> adapter.delete());
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(findViewById(R.id.fl_ad));
        adWorker = new AdWorker(this, AD_POSITION, params, new Callback(this));
        adWorker.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adWorker is set in onCreate, so it is never null here.
        adWorker.onResume();
    }

    /** Leaving: an ad that loads later does not show. */
    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so anything reading it later sees
        // that the page is leaving.
        shouldFinish = true;
        super.onBackPressed();
    }

    public static void setAdShown(WechatCleanActivity activity, boolean shown) {
        activity.adShown = shown;
    }

    /** Hears the page's ad: once loaded, it shows after the current work. */
    public static class Callback extends AdListenerAdapter {
        public final WechatCleanActivity activity;

        public Callback(WechatCleanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded() {
            // Posting lets the load callback return first, and the task runs on the main thread
            // whatever thread delivered the callback.
            MainHandler.post(new WechatCleanTask(this));
        }
    }
}
