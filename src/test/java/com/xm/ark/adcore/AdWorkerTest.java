/*
 * Tests AdWorker's loading, showing, bidding and fallback through a configured chain of loaders.
 * Each position item names a loader class, ad id and app id. The ADS and FAILS maps of
 * BaiduNativeManager supply canned ads and error codes per ad id, and a local HttpServer answers
 * the HD loader. A dynamic proxy logs every listener call into events, so tests assert the exact
 * callback order.
 */
package com.xm.ark.adcore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.sun.net.httpserver.HttpServer;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import unnamed.ClickSession;
import unnamed.LaunchNetController;

@RunWith(RobolectricTestRunner.class)
public class AdWorkerTest {

    /**
     * Loader class names: B2 and B3 are B1's name with 2 and 3 appended.
     */
    private static final String B1 = "unnamed.BaiduFeedAdLoader", B2 = B1 + "2", B3 = B1 + "3",
            HD = "com.xm.ark.adcore.ad.adsources.hudong_ad.HdAdLoader";
    /**
     * A synchronized list, because await reads it while a load may still be adding to it.
     */
    private final List<String> events = new Vector<>();
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Shown ads add their view to this container, and child 0 is that view.
     */
    private final FrameLayout container = new FrameLayout(activity);

    @Test
    public void eachBaiduLoaderLoadsShowsAndWinsItsBid() {
        for (String loader : new String[]{B1, B2, B3}) {
            // Cleared for each loader so every pass sees only its own three callbacks.
            events.clear();
            XAdNativeResponse ad = put(loader, "1500");
            AdWorker worker = worker(item(loader, loader, "app", true));
            worker.load();
            // The ecpm string "1500" becomes 1500. With bidding on, the winning price is handed
            // back to the ad as biddingWin.
            assertEquals(1500, worker.succeedLoader.getEcpm(), 0);
            worker.show(activity);
            assertEquals("ad " + loader, ((TextView) container.getChildAt(0)).getText());
            container.getChildAt(0).performClick();
            assertEquals(List.of("onAdLoaded", "onAdShowed", "onAdClicked"), events);
            assertEquals("1500", ad.biddingWin);
        }
    }

    @Test
    public void noAdFailureAndMissingAppIdFallToTheNextLoader() {
        // In the chain, "none" has no canned ad (3000), "broken" fails with 500, the HD item and
        // the second B1 item have no app id (−1), and "good" finally loads. Messages are the code
        // followed by text.
        BaiduNativeManager.FAILS.put("broken", 500);
        put("good", "0");
        AdWorker worker = worker(item(B1, "none", "app", false), item(B2, "broken", "app", false),
                item(HD, "hd", null, false), item(B1, "b1", null, false), item(B3, "good", "app", false));
        worker.load();
        // Idling runs the fallbacks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdLoaded"), events);
        assertEquals(worker.loaders.get(4), worker.succeedLoader);
        assertEquals("3000no ad", worker.loaders.get(0).loadFailMessage);
        assertEquals("500request failed", worker.loaders.get(1).loadFailMessage);
        assertEquals("-1no app id for baidu", worker.loaders.get(3).loadFailMessage);

        // A single-item chain that fails for a missing app id passes its message to onAdFailed.
        worker(item(B1, "last", null, false)).load(); // the last failure's message reaches the listener
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdLoaded", "onAdFailed -1no app id for baidu"), events);
    }

    @Test
    public void theLowerBidIsToldItLost() {
        // 1500 beats 900, so the lower ad gets loss reason "203" and the winner's ecpm of 1500.0.
        XAdNativeResponse low = put("low", "900");
        put("high", "1500");
        AdWorker worker = worker(item(B1, "low", "app", true), item(B2, "high", "app", true));
        worker.load();
        assertEquals(worker.loaders.get(1), worker.succeedLoader);
        assertEquals("203", low.lossReason);
        assertEquals(1500.0, low.lossInfo.get("ecpm"));
    }

    @Test
    public void hdAdComesFromTheServerAndItsClickJumpsAndReports() throws Exception {
        List<String> asked = new Vector<>();
        // Port 0 picks a free port. host is set before any load so the HD loader's requests reach
        // this server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        LaunchNetController.getInstance().host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            // Every path gets the same body, and the status is 500 only once /hdAd?id=broken has
            // been requested. The click callback points back at this server's /click.
            byte[] body = ("{label:'Play',jumpProtocol:'hd://game',clickCallbackUrl:'" + LaunchNetController.getInstance().host + "/click'}").getBytes();
            exchange.sendResponseHeaders(asked.contains("/hdAd?id=broken") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AdWorker worker = worker(item(HD, "7", "app", false));
        worker.load();
        // The HD load finishes asynchronously, so await polls until a callback arrives.
        await(() -> !events.isEmpty());
        worker.show(activity);
        container.getChildAt(0).performClick();
        assertEquals(List.of("onAdLoaded", "onAdShowed", "onAdClicked"), events);
        assertNotNull(ClickSession.getInstance().recorder);
        // The click starts an activity whose data is the jump protocol, then asynchronously
        // requests the click callback.
        assertEquals("hd://game", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        await(() -> asked.contains("/click"));

        // A failed request is only logged: the next loader is asked when the load's time is up.
        put("good", "0");
        AdWorker failing = worker(item(HD, "broken", "app", false), item(B1, "good", "app", false));
        failing.load();
        await(() -> asked.contains("/hdAd?id=broken"));
        // Still the first worker's three events: the failed request produced no callback.
        assertEquals(3, events.size());
        // Only after LOAD_TIMEOUT of main-looper time does the worker fall through to the B1 item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader.LOAD_TIMEOUT));
        assertEquals(failing.loaders.get(1), failing.succeedLoader);
        server.stop(0);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus an idle, about 5 s in all, before the final
        // assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static XAdNativeResponse put(String adId, String ecpm) {
        // Registers one canned ad for adId, titled "ad " + adId as the shown view displays it. The
        // ad is returned so tests can read the bidding fields set on it.
        XAdNativeResponse ad = new XAdNativeResponse("ad " + adId, "a.png", 37, ecpm);
        BaiduNativeManager.ADS.put(adId, List.<NativeResponse>of(ad));
        return ad;
    }

    private static PositionConfigItem item(String loader, String adId, String appId, boolean bidding) {
        PositionConfigItem item = new PositionConfigItem();
        item.loaderClass = loader;
        item.adId = adId;
        // HD items are typed "hd" and all others "baidu".
        item.sourceType = loader.equals(HD) ? "hd" : "baidu";
        item.appId = appId;
        item.bidding = bidding;
        return item;
    }

    private AdWorker worker(PositionConfigItem... items) {
        return worker(container, events, items);
    }

    /** A position showing in the container; its listener's calls go to events. */
    public static AdWorker worker(FrameLayout container, List<String> events, PositionConfigItem... items) {
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.addAll(List.of(items));
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        // The proxy records the method name plus its first argument, so a failure appears as
        // "onAdFailed " followed by the message.
        return new AdWorker(container.getContext(), config, params, (IAdListener) Proxy.newProxyInstance(AdWorkerTest.class.getClassLoader(),
                new Class<?>[]{IAdListener.class}, (proxy, method, args) -> events.add(method.getName() + (args == null ? "" : " " + args[0]))));
    }
}
