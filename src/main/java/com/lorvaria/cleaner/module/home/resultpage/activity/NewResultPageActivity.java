/*
 * Reads the page type, source and two info strings from the Intent, keeps the ad container and
 * wires the deep-clean button. Each onResume asks ResultPageController to refresh through a
 * ResultPageRefresher and resumes any current AdWorker. refreshResult destroys the previous
 * AdWorker, loads a new one into the same container and posts a ShowViewRunnable for it.
 */
package com.lorvaria.cleaner.module.home.resultpage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;

import unnamed.MainHandler;
import unnamed.ResultPageAdListener;
import unnamed.ResultPageClickListener;
import unnamed.ResultPageController;
import unnamed.ResultPageRefresher;
import unnamed.ShowViewRunnable;

/** The page after a clean or boost: what was done, the deep clean button and an ad. */
public class NewResultPageActivity extends Activity {

    /** The ad position of the page. */
    public static final PositionConfigBean AD_POSITION = new PositionConfigBean("result_page");
    public static boolean resultPageOpened;
    public int pageType;
    public String pageSource;
    public String cleanInfo;
    public String resultInfo;
    public FrameLayout adContainer;
    public Context context;
    private AdWorker adWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result_page);
        context = this;
        Intent intent = getIntent();
        // 0 when the extra is absent, and the string extras are then null.
        pageType = intent.getIntExtra("pageType", 0);
        pageSource = intent.getStringExtra("pageSource");
        cleanInfo = intent.getStringExtra("cleanInfo");
        resultInfo = intent.getStringExtra("resultInfo");
        adContainer = findViewById(R.id.fl_ad_container);
        findViewById(R.id.tv_deep_clean).setOnClickListener(new ResultPageClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ResultPageController.getInstance().refresh(new ResultPageRefresher(this));
        // adWorker stays null until refreshResult first runs, so an onResume before that has no ad
        // to resume.
        if (adWorker != null) {
            adWorker.onResume();
        }
    }

    public static AdWorker getAdWorker(NewResultPageActivity activity) {
        return activity.adWorker;
    }

    /** Loads the page's ad anew and shows its frame. */
    public void refreshResult() {
        if (adWorker != null) {
            // The old worker is destroyed before the field is replaced, so the page holds one live
            // ad worker at a time.
            adWorker.destroy();
        }
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        adWorker = new AdWorker(this, AD_POSITION, params, new ResultPageAdListener(this));
        adWorker.load();
        // Posted to the main handler, so the container is shown after the current work rather than
        // inside this call.
        MainHandler.post(new ShowViewRunnable(adContainer));
    }
}
