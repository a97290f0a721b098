/*
 * Robolectric tests of AppInitializer's startup work: the throttled sync, user-info and
 * review-status requests, SDK start outside the main process, delayed init and signed event
 * reporting. Requests go to AppServer, whose HELD map supplies answers by path and whose RECEIVED
 * list logs what arrived. Answers collects callback results so tests can wait on their count. Sync
 * replies are counted from SyncCallback lines in the shared LaunchLogger.LINES, so each test
 * compares against a baseline taken before it starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.xmiles.tool.network.response.IResponse;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    private final AppInitializer initializer = new AppInitializer();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Keeps what reaches it, as the app's callbacks do. */
    static class Answers implements IResponse<Map<String, Object>> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(Map<String, Object> data) {
            got.add(data);
        }

        @Override
        public void onFailure(String code, String msg) {
            got.add(code);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Counts every SyncCallback line logged so far; LINES is static and outlives single tests, so
     * callers compare against a count taken before their call.
     */
    private static long syncAnswers() {
        return LaunchLogger.LINES.stream().filter(line -> line.startsWith("SyncCallback")).count();
    }

    @Test
    public void syncGoesToTheServerAtMostOnceIn15Seconds() throws Exception {
        long before = syncAnswers();

        // Two calls back to back fall inside one 15-second window, so only the first may reach the
        // server.
        initializer.checkThrottledSync();
        initializer.checkThrottledSync();

        Waits.until(() -> syncAnswers() > before);
        // The extra wait and looper drain give a second request time to answer, so a sync that
        // escaped the throttle would raise the count above before + 1.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, syncAnswers());
    }

    @Test
    public void userInfoAndReviewStatusAnswersReachTheCallbacks() {
        // The review-status path gets no HELD entry, so that request fails while the user-info
        // request gets this body.
        AppServer.HELD.put(UserInfoRequest.PATH, "{\"nickName\":\"Lee\"}");
        Answers user = new Answers();
        Answers review = new Answers();

        initializer.fetchUserInfo(user);
        initializer.requestReviewStatus(app, review);

        Waits.until(() -> user.got.size() == 1 && review.got.size() == 1);
        assertEquals("Lee", ((Map<?, ?>) user.got.get(0)).get("nickName"));
        assertEquals("404", review.got.get(0)); // the server holds no review status
    }

    @Test
    public void nonMainProcessStartsTheSdkInline() {
        // Resets static flags an earlier test may have set, so the assertions see only the effects
        // of this call.
        SceneAdSdk.initialized = false;
        LaunchState.handled = false;

        // With false, the SDK, launch state, statistics events and lifecycle observer are all in
        // place by the time the call returns, with no looper idling.
        initializer.initSdk(app, false);

        assertTrue(SceneAdSdk.initialized);
        assertTrue(LaunchState.isHandled());
        assertTrue(StatisticsManager.getInstance(app).events.size() > 0);
        assertTrue(ProcessLifecycleWatcher.observerRegistered);
    }

    @Test
    public void delayedInitRunsAfterThreeSeconds() {
        LaunchState.handled = false;

        initializer.initDelayed(app, true);
        // Main-looper time is advanced by hand: at 2999 ms the delayed task has not run, and one
        // more millisecond reaches 3000 and runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertFalse(LaunchState.isHandled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertTrue(LaunchState.isHandled());
    }

    @Test
    public void reportEventPostsTheSignedEventAndAppInfoNamesTheApp() throws Exception {
        Answers answers = new Answers();

        initializer.reportEvent(app, true, app.getPackageName(), false, answers);

        Waits.until(() -> answers.got.size() == 1);
        String sent = AppServer.RECEIVED.stream().filter(line -> line.startsWith("POST /")).findFirst().get();
        // The request body is the JSON after the first brace of the logged POST line; its signed
        // field holds Base64 text that is decoded with NO_WRAP and compared whole.
        String signed = new JSONObject(sent.substring(sent.indexOf('{'))).getString("");
        assertEquals("{\"\":1}", new String(Base64.decode(signed, Base64.NO_WRAP)));
        // buildAppInfoJson is static and takes no context, yet reports the running app's package
        // name.
        assertEquals(app.getPackageName(), AppInitializer.buildAppInfoJson().getString("packageName"));
    }
}
