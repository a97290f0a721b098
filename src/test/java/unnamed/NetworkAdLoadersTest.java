/*
 * Robolectric tests of the ad loaders, each chosen by class name in a PositionConfigItem and run
 * through an AdWorker built by AdWorkerTest.worker with the shared container and event list. Fake
 * SDK classes are primed through static ADS maps keyed by ad id, so a loader finds, fails or bids
 * with what the test put there. Loaders in one worker are tried in order, falling through on
 * failure, or compared by price when bidding is on. The events list records the worker's listener
 * callbacks in order, checked alongside the container's views and the fake ads' flags.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.xm.ark.adcore.AdWorkerTest;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.core.AdWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkAdLoadersTest {

    /**
     * Fully qualified class names, the form PositionConfigItem.loaderClass holds.
     */
    private static final String BANNER = "unnamed.BannerExpressAdLoader", DRAW = "unnamed.ExpressDrawAdWorker",
            FEED = "unnamed.TtFeedAdLoader", GDT = "unnamed.GdtNativeAdWorker", KS = "unnamed.InterstitialAdRequest";
    private final List<String> events = new Vector<>();
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout container = new FrameLayout(activity);

    @Test
    public void bannerExpressRendersShowsReportsClickAndDislikeAndIsDestroyed() {
        // Attaching the container lets the banner's view be shown and later removed again.
        activity.setContentView(container);
        TTNativeExpressAd ad = express("b", true);
        AdWorker worker = worker(item(BANNER, "b", false));
        worker.load();
        worker.show(activity);
        // A click on the ad view reports onAdClicked; a click on its first child closes the ad,
        // which empties the container and reports onAdClosed.
        ad.view.performClick();
        ad.view.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        worker.destroy();
        assertTrue(ad.destroyed);
        assertEquals(List.of("onAdLoaded", "onAdShowed", "onAdClicked", "onAdClosed"), events);
    }

    @Test
    public void drawExpressShowsAndDestroyReleasesIt() {
        // renders set to true makes the fake express ad render successfully; false makes it fail
        // to render.
        TTNativeExpressAd ad = express("d", true);
        AdWorker worker = worker(item(DRAW, "d", false));
        worker.load();
        worker.show(activity);
        worker.destroy();
        // Unlike the banner, the draw view stays in the container after destroy, and only
        // onAdLoaded is reported.
        assertSame(ad.view, container.getChildAt(0));
        assertTrue(ad.destroyed);
        assertEquals(List.of("onAdLoaded"), events);
    }

    @Test
    public void ttFeedAndGdtNativeShowTheirData() {
        TTAdNative.ADS.put("f", new TTFeedAd("Feed", "f.png", null));
        NativeUnifiedADData gdt = new NativeUnifiedADData("Gdt", "g.png", 100, null);
        NativeUnifiedAD.ADS.put("g", gdt);
        for (PositionConfigItem item : new PositionConfigItem[]{item(FEED, "f", false), item(GDT, "g", false)}) {
            // mutedConfig 1 makes the GDT loader set both muted video options, checked through
            // videoOption below.
            item.mutedConfig = 1;
            AdWorker worker = worker(item);
            worker.load();
            worker.show(activity);
            // Each show replaces the container's content, so child 0 is the ad just shown, and
            // after the loop it holds the GDT text.
            container.getChildAt(0).performClick();
        }
        assertEquals("Gdt", ((TextView) container.getChildAt(0)).getText());
        assertTrue(gdt.videoOption.autoPlayMuted && gdt.videoOption.detailPageMuted);
        // Both loaders report the same three events, so the second half of the list equals the
        // first.
        assertEquals(List.of("onAdLoaded", "onAdShowed", "onAdClicked"), events.subList(3, 6));
        assertEquals(events.subList(0, 3), events.subList(3, 6));
    }

    @Test
    public void kuaishouInterstitialLoadsOnTheMainThreadAndShows() {
        KsInterstitialAd ad = new KsInterstitialAd("Ks");
        KsLoadManager.ADS.put(7L, ad);
        AdWorker worker = worker(item(KS, "7", false));
        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        worker.show(activity);
        assertTrue(ad.dialog.isShowing());
        assertEquals(List.of("onAdLoaded", "onAdShowed"), events);
    }

    @Test
    public void everyErrorAndNoAdGoesToTheNextLoader() {
        // Two express ads that fail to render, and a KS ad stored only under id 2, so the KS
        // loader for id 1 finds nothing.
        express("bad", false);
        express("bad2", false);
        KsLoadManager.ADS.put(2L, new KsInterstitialAd("Ks"));
        // Eight loaders, all but the last failing by no ad or a render error, so the worker falls
        // through to index 7.
        AdWorker worker = worker(item(BANNER, "none", false), item(BANNER, "bad", false), item(DRAW, "none", false),
                item(DRAW, "bad2", false), item(FEED, "none", false), item(GDT, "none", false),
                item(KS, "1", false), item(KS, "2", false));
        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdLoaded"), events);
        assertSame(worker.loaders.get(7), worker.succeedLoader);
        // loadFailMessage joins the error code and message with no separator: code 20001 and "no
        // ad" give "20001no ad".
        assertEquals("20001no ad", worker.loaders.get(0).loadFailMessage);
        assertEquals("107render failed", worker.loaders.get(3).loadFailMessage);
        assertEquals("5004no ad", worker.loaders.get(5).loadFailMessage);
        assertEquals("40003no ad", worker.loaders.get(6).loadFailMessage);
    }

    @Test
    public void theHighestBidWinsAndTheGdtLoserIsTold() {
        // The feed ad's extra map carries its price, read back below as an ECPM of 1500.
        TTAdNative.ADS.put("f", new TTFeedAd("Feed", "f.png", Map.of("price", 1500)));
        NativeUnifiedADData low = new NativeUnifiedADData("Low", "l.png", 800, null);
        NativeUnifiedADData high = new NativeUnifiedADData("High", "h.png", 2000, null);
        NativeUnifiedAD.ADS.putAll(Map.of("low", low, "high", high));
        // With bidding on for all three, prices 1500, 800 and 2000 compete, and the highest, at
        // index 2, wins.
        AdWorker worker = worker(item(FEED, "f", true), item(GDT, "low", true), item(GDT, "high", true));
        worker.load();
        assertEquals(1500, worker.loaders.get(0).getEcpm(), 0);
        assertSame(worker.loaders.get(2), worker.succeedLoader);
        assertEquals(2000, high.winPrice);
        // The losing GDT ad is told the winning price, 2000, and the winning network, "gdt".
        assertEquals(2000, low.lossPrice);
        assertEquals("gdt", low.lossAdn);
    }

    @Test
    public void aServerBidLoadsWithItsAdmAndItsWinNoticeReachesTheServerAndAFailedNoticeIsLogged() throws Exception {
        // Pointing the controller's host at the local server sends the bid request there, and the
        // notice URLs in the answer point back to it.
        String server = LaunchNetController.getInstance().host = AppServer.start();
        // The answer's adm is the key under which the fake SDK finds the feed ad "Bid", so loading
        // uses the bid's creative rather than the position's ad id.
        AppServer.HELD.put("commerce/csj/bidding", "{\"ads\":[{\"price\":1200,\"creative\":{\"adm\":\"adm\","
                + "\"win_notice_url\":[\"" + server + "/win\"],\"loss_notice_url\":[\"" + server + "/loss\"]}}]}");
        TTAdNative.ADS.put("adm", new TTFeedAd("Bid", "b.png", null));
        PositionConfigItem item = item(FEED, "f", false);
        item.serverBidding = true;
        AdWorker worker = worker(item);
        worker.load();
        Waits.until(() -> AppServer.RECEIVED.contains("GET /win "));
        // A notice failure logged under the loader's tag with the ad id is awaited on its own,
        // next to the win notice the server received.
        Waits.until(() -> ShadowLog.getLogsForTag("TtFeedAdLoader").stream().anyMatch(log -> log.msg.equals("f notice failed")));
        assertEquals(List.of("onAdLoaded"), events);
        // The bid price of 1200 becomes the winning loader's ECPM.
        assertEquals(1200, worker.succeedLoader.getEcpm(), 0);
        // The logged request body must match exactly, escaped slash included.
        assertTrue(AppServer.RECEIVED.contains("POST /commerce/csj/bidding {\"token\":\"f\\/5\"}"));
    }

    @Test
    public void aResumedScreenResumesItsGdtAd() {
        // Lenient JSON config puts one GDT loader on the wechat_clean position, which
        // WechatCleanActivity loads during setup; resumed shows the screen's resume reaches the
        // ad.
        SceneAdSdk.applyConfig("{positions:[{adPositionId:'wechat_clean',adConfig:[{loaderClass:'" + GDT + "',adId:'g',sourceType:'gdt',appId:'app'}]}]}");
        NativeUnifiedADData ad = new NativeUnifiedADData("Gdt", "g.png", 100, null);
        NativeUnifiedAD.ADS.put("g", ad);
        Robolectric.buildActivity(WechatCleanActivity.class).setup();
        assertTrue(ad.resumed);
    }

    private TTNativeExpressAd express(String id, boolean renders) {
        TTNativeExpressAd ad = new TTNativeExpressAd(activity, renders, null);
        TTAdNative.ADS.put(id, ad);
        return ad;
    }

    private static PositionConfigItem item(String loader, String adId, boolean bidding) {
        PositionConfigItem item = new PositionConfigItem();
        item.loaderClass = loader;
        item.adId = adId;
        // sourceType follows from the loader: "gdt" for GDT, "ks" for KS, and "tt" for every other
        // loader.
        item.sourceType = loader.equals(GDT) ? "gdt" : loader.equals(KS) ? "ks" : "tt";
        item.appId = "app";
        item.bidding = bidding;
        return item;
    }

    private AdWorker worker(PositionConfigItem... items) {
        return AdWorkerTest.worker(container, events, items);
    }
}
