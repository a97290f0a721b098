/*
 * Robolectric tests of the data layer and small utilities: the clean and boost repository's live
 * lists, the log file writer, the media watcher started by SDK init, the expandable list item
 * classes and a property animator. Several tests set static state directly, such as
 * LogFileWriter.logFilePath, SceneAdSdk.initialized and the watcher's fields, and reset it around
 * the call. Main-looper idling stands in for real time wherever the code under test posts work or
 * animates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.Clean;
import com.xm.ark.base.utils.log.LogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataAndUtilitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void recordsWrittenAreReadBackThroughTheRepository() {
        CleanBoostRepository repository = new CleanBoostRepository();
        List<Integer> sizes = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every emission is recorded; the first entry
        // is the list size before the insert.
        repository.cleanList.observeForever(list -> sizes.add(list.size()));
        Clean clean = new Clean();
        clean.time = 1234567;
        repository.cleanDao.insert(clean);
        Boost boost = new Boost();
        boost.time = 7654321;
        repository.boostDao.insert(boost);
        // The clean list's second emission is one entry longer than its first, so the insert had
        // reached observers by the time the insert calls returned.
        assertEquals(sizes.get(0) + 1, (int) sizes.get(1));
        // getCleanList() and the cleanList field give the same contents here, and both lists hold
        // the rows just inserted.
        assertTrue(repository.getCleanList().getValue().stream().anyMatch(c -> c.time == 1234567));
        assertTrue(repository.boostList.getValue().stream().anyMatch(b -> b.time == 7654321));
    }

    @Test
    public void logLinesReplaceThisAppsOldLineInTheFileOnlyWithLoggingOn() throws Exception {
        // A line already in the file stands for another app's entry, which must survive the
        // rewrite.
        File file = File.createTempFile("log", ".txt");
        Files.writeString(file.toPath(), "other app\n");
        // Points the writer at the temp file; the finally block resets it so later tests don't
        // write there.
        LogFileWriter.logFilePath = file.getPath();
        try {
            LogUtils.setDebug(true);
            // Of the two lines logged with debugging on, only the last survives, after the package
            // name: this app's earlier line is replaced, not appended.
            LaunchLogger.log("a", "1");
            LaunchLogger.log("b", "2");
            LogFileWriter.writeLog("");
            LogUtils.setDebug(false);
            // Logged with debugging off, so it never reaches the file.
            LaunchLogger.log("c", "3");
        } finally {
            LogFileWriter.logFilePath = null;
        }
        assertEquals("other app\n" + app.getPackageName() + "b: 2", Files.readString(file.toPath()));
    }

    @Test
    public void theStartsVideoWatcherTellsOnceOfANewFileMatchingAKeyword() {
        SceneAdSdk.initialized = false;
        // initSdk registers a FileChangeObserver on the video URI; the test takes its MediaWatcher
        // listener from the resolver's observer list instead of building one.
        new AppInitializer().initSdk(app, false);
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        MediaWatcher watcher = (MediaWatcher) ((FileChangeObserver) shadowOf(app.getContentResolver())
                .getContentObservers(videos).iterator().next()).listener;
        // the newest row; the hidden column names read as "" here, so one column gives name and time
        MatrixCursor row = new MatrixCursor(new String[]{""});
        row.addRow(new Object[]{"1700"});
        // A stub provider answers every query with the one-row cursor, rewound first because the
        // same cursor is returned for each change.
        ShadowContentResolver.registerProviderInternal(videos.getAuthority(), new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { row.moveToPosition(-1); return row; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        List<Object> found = new ArrayList<>();
        // "70" occurs in "1700", so the row matches a keyword.
        watcher.keywords.add("70");
        watcher.onFileFound = found::add;
        app.getContentResolver().notifyChange(videos, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The second change reports the same row, which is no newer than the recorded lastTime of
        // 1700, and found keeps a single entry.
        app.getContentResolver().notifyChange(videos, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1700"), found);
        assertEquals(1700, watcher.lastTime);
    }

    @Test
    public void groupsHoldFourChildrenAndListItemsAreTopLevelType11() {
        ItemGroup group = new ItemGroup();
        // Constructing a group creates four ChildItem children, each with its parent set to the
        // group.
        assertEquals(4, group.children.size());
        assertTrue(group.children.stream().allMatch(child -> child.parent == group && child instanceof ChildItem));
        ListItem item = new ListItem();
        assertEquals(11, item.getItemType());
        assertEquals(0, item.getLevel());
    }

    @Test
    public void animatingAViewPropertyByNameMovesItOverTheDuration() {
        View view = new View(app);
        // 0 to 100 over 200 ms puts the value near 50 at 100 ms, checked loosely as between 30 and
        // 70 to allow for interpolation.
        PropertyAnimator animator = PropertyAnimator.ofFloat(view, "translationX", 0f, 100f).withDuration(200);
        for (int play = 0; play < 2; play++) { // a finished animator plays again
            animator.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            float halfway = view.getTranslationX();
            // A further 200 ms passes the end of the animation, so the final value is exactly 100.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(String.valueOf(halfway), halfway > 30 && halfway < 70);
            assertEquals(100f, view.getTranslationX(), 0f);
        }
        try {
            // setValue on a ReadOnlyProperty throws with a message naming the property; the return
            // inside the catch is the passing path, and the AssertionError is reached only if
            // nothing was thrown.
            new ReadOnlyProperty<View, Float>(Float.class, "width") {
                public Float getValue(View v) { return 0f; }
            }.setValue(view, 1f);
        } catch (UnsupportedOperationException e) {
            assertEquals("Property width is read-only", e.getMessage());
            return;
        }
        throw new AssertionError("set");
    }
}
