/*
 * Robolectric tests of the network controllers against a local AppServer: the bind calls of
 * UserBindManager and WxBindNetController, a raw GET through the request builder, and
 * CSJBiddingNetController's bidding request. HELD entries set the answer for each path, and a
 * removed entry makes the server answer 404. Success and error listeners all add to the got list,
 * so a test waits on its size, then checks what arrived and what the server kept in HELD or logged
 * in RECEIVED.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.coin.controller.UserBindManager;
import com.xm.ark.csjcore.bidding.CSJBiddingNetController;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean.Resp;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkingTest {

    private static final String BIND = "commerce//"; // the bind calls' path: their hidden names are empty
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Successes and failures land in the same list, so tests tell outcomes apart by element type.
     */
    private final List<Object> got = new ArrayList<>();

    /** Keeps what reaches it, as the ad loaders' listeners do. */
    private final ICommonRequestListener<Resp> bids = new ICommonRequestListener<Resp>() {
        @Override
        public void onSuccess(Resp data) {
            got.add(data);
        }

        @Override
        public void onFail(String message) {
            got.add(message);
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void bindWeixinStoresTheLoginResultAndPassesItOn() throws Exception {
        // ctime is a millisecond value; the test expects it stored under "ctime" in the
        // "user_bind" preferences.
        AppServer.HELD.put(BIND, "{\"ctime\":1700000000000,\"bindWeixinFlag\":true}");
        UserBindManager manager = new UserBindManager(app);

        // Success and error listeners both add to got, so one entry only means the call ended; the
        // assertSame below shows it succeeded.
        manager.bindWeixin("union", "open", "Lee", "head.png", got::add, got::add);

        Waits.until(() -> got.size() == 1);
        assertSame(manager.loginResult, got.get(0));
        assertTrue(manager.weixinBound);
        assertEquals(1700000000000L, new SharePrefenceUtils(app, "user_bind").getLong("ctime"));
        assertEquals("head.png", new JSONObject(AppServer.HELD.get(BIND)).getString("")); // the server kept it
    }

    @Test
    public void batchBindIsKeptAndTheQueryAnswersWhatTheServerHolds() throws Exception {
        AppServer.HELD.put(BIND, "{\"bindWeixinFlag\":false}");
        WxBindNetController controller = new WxBindNetController(app);

        // The first answer is awaited before the query so that the query sees what the bind
        // stored.
        controller.bindMap(Map.of("phone", "123"), got::add, got::add);
        Waits.until(() -> got.size() == 1);
        controller.requestNoBody(got::add, got::add);
        Waits.until(() -> got.size() == 2);

        // The query answers with the server's stored object, now holding the phone value sent by
        // bindMap, while bindWeixinFlag stays false.
        assertEquals("123", ((JSONObject) got.get(1)).getString(""));
        assertFalse(((JSONObject) got.get(1)).getBoolean("bindWeixinFlag"));
    }

    @Test
    public void failedCallIsLoggedAndReachesTheErrorListenerOnTheMainThread() {
        AppServer.HELD.remove(BIND);

        new WxBindNetController(app).bindWx("u", "o", "n", "h", got::add,
                error -> got.add(Looper.myLooper() == Looper.getMainLooper() ? error : "off the main thread"));

        Waits.until(() -> got.size() == 1);
        assertTrue(((VolleyError) got.get(0)).getMessage().contains("404"));
        assertFalse(ShadowLog.getLogsForTag("OkhttpNetRequest").isEmpty());
    }

    @Test
    public void getAnswerReachesItsListenerWithLoggingOn() {
        AppServer.HELD.put("page", "{\"a\":1}");
        // Logging is on to run the request's debug logging path, and is switched off again after
        // the answer arrives.
        LogUtils.setDebug(true);

        new WxBindNetController(app).requestBuilder().Url(NetRequests.buildUrl("page"))
                .Method(Request.Method.GET).Success(got::add).build().request();

        Waits.until(() -> got.size() == 1);
        LogUtils.setDebug(false);
        assertEquals("{\"a\":1}", got.get(0));
    }

    @Test
    public void bidBecomesARespWithNoticeUrlsOnlyWhenTheCreativeHasThem() {
        // %s takes optional notice URL fields, so one template gives both creative shapes.
        String ad = "{\"ads\":[{\"price\":1250,\"creative\":{\"adm\":\"<ad/>\"%s}}],\"desc\":\"ok\"}";
        AppServer.HELD.put("commerce/csj/bidding", String.format(ad, ",\"win_notice_url\":[\"w\"],\"loss_notice_url\":[\"l\"]"));
        CSJBiddingNetController controller = new CSJBiddingNetController(app);

        controller.requestBidding("token1", bids);
        Waits.until(() -> got.size() == 1);
        AppServer.HELD.put("commerce/csj/bidding", String.format(ad, ""));
        controller.requestBidding("token2", bids);
        Waits.until(() -> got.size() == 2);

        Resp won = (Resp) got.get(0);
        // The price 1250 in the answer is reported as 12.5, divided by 100.
        assertEquals(12.5, won.getPrice(), 0);
        assertEquals("<ad/>", won.getAdm());
        assertEquals(List.of("w"), won.getWinNoticeUrlList());
        assertEquals(List.of("l"), won.getLossNoticeUrlList());
        assertEquals("ok", won.getDesc());
        // Without notice URLs the Resp still carries adm and price.
        assertEquals("<ad/>", ((Resp) got.get(1)).getAdm());
        assertEquals(12.5, ((Resp) got.get(1)).getPrice(), 0);
        assertTrue(AppServer.RECEIVED.stream().anyMatch(line -> line.contains("token2")));
    }

    @Test
    public void volleyErrorReachesOnFailWithItsMessageOrTheDefault() {
        // A JSON array where an object is expected makes parsing fail, so onFail gets a message
        // naming ParseException.
        AppServer.HELD.put("commerce/csj/bidding", "[\"no bid\"]");

        new CSJBiddingNetController(app).requestBidding("token", bids);
        Waits.until(() -> got.size() == 1);
        // With a null error the forwarder passes on its default message.
        new VolleyErrorForwarder("url", bids).onErrorResponse(null);

        assertTrue(((String) got.get(0)).contains("ParseException"));
        assertEquals("", got.get(1)); // the default message
    }
}
