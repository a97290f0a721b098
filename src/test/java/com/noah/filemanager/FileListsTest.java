/*
 * Robolectric tests for the file list screens: RecentFilesActivity, MimeTypesActivity, paging in
 * SmartPictureListActivity, ItemsAdapter's click callback and the scan layout binding. Files are
 * made with DocumentPagesTest.write under the shared root. list takes the first child of the
 * content frame as the list, whose children are the rows.
 */
package com.noah.filemanager;

import static com.noah.filemanager.DocumentPagesTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.image.scanner.databinding.FragmentScanLayoutBinding;
import com.noah.filemanager.activity.MimeTypesActivity;
import com.noah.filemanager.activity.RecentFilesActivity;
import com.noah.filemanager.activity.SmartPictureListActivity;
import com.noah.filemanager.adapter.ItemsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileListsTest {

    private static ViewGroup list(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void recentClickOpensTheFileOrTheFolderOfAFileWithoutType() {
        // notes has no extension and so no type. report.pdf gets a future time so it sorts first.
        // old.txt, at time 0, is expected to be left out, leaving two rows.
        write("Download/notes", 1);
        File pdf = write("Download/report.pdf", 1);
        pdf.setLastModified(System.currentTimeMillis() + 1000);
        write("Old/old.txt", 1).setLastModified(0);
        RecentFilesActivity activity = Robolectric.setupActivity(RecentFilesActivity.class);
        ViewGroup list = list(activity);
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        // The typed row opens a view intent carrying the file's Uri and its MIME type.
        assertEquals(Uri.fromFile(pdf), view.getData());
        assertEquals("application/pdf", view.getType());

        // The untyped row opens MimeTypesActivity on its folder through folder_path. Both files
        // sit in Download, so pdf.getParent() matches.
        list.getChildAt(1).performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(MimeTypesActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(pdf.getParent(), folder.getStringExtra("folder_path"));
    }

    @Test
    public void mimeTypesListsByNameAndLongClickEntersEditModeOnce() {
        write("Pictures/b.png", 1);
        write("Pictures/c.txt", 1);
        File a = write("Pictures/a.png", 1);
        // The "image/" filter drops c.txt. The two png files are sorted by name, so a.png comes
        // first even though it was written last.
        Intent intent = new Intent().putExtra("mime_type", "image/").putExtra("folder_path", a.getParent());
        MimeTypesActivity activity = Robolectric.buildActivity(MimeTypesActivity.class, intent).setup().get();
        ViewGroup list = list(activity);
        assertEquals(2, list.getChildCount());
        assertEquals("a.png", ((TextView) list.getChildAt(0)).getText().toString());

        // The first long click enters edit mode and reports itself handled. Once editing is on, a
        // further long click returns false.
        assertTrue(list.getChildAt(1).performLongClick());
        assertTrue(activity.getEditController().isEditing());
        assertFalse(list.getChildAt(0).performLongClick());
    }

    @Test
    public void pictureListLoadsTheNextPageAfterTheTypesDelay() {
        // Each type gets 25 files. The first page shows 20, and the other 5 arrive after 1000 ms
        // for PRIMARY_TYPE and 2000 ms for other types.
        for (String type : Arrays.asList(SmartPictureListActivity.PRIMARY_TYPE, "Pictures")) {
            for (int i = 0; i < 25; i++) {
                write(type + "/p" + i + ".jpg", 1);
            }
            Intent intent = new Intent().putExtra("type", type);
            // Only create() is run. The idle that follows performs the first page load.
            ViewGroup list = list(Robolectric.buildActivity(SmartPictureListActivity.class, intent).create().get());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(20, list.getChildCount());

            long delay = type.equals(SmartPictureListActivity.PRIMARY_TYPE) ? 1000 : 2000;
            // Idling one millisecond short of the delay leaves 20 rows, and the last millisecond
            // loads the rest, which pins the delay exactly.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 1));
            assertEquals(20, list.getChildCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(25, list.getChildCount());
        }
    }

    @Test
    public void itemClickHandsOverItsPosition() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ItemsAdapter adapter = new ItemsAdapter();
        List<Object> clicked = new ArrayList<>();
        adapter.resultCallback = clicked::add;
        // A mutable copy is passed in, and showIn attaches the adapter's list to the activity.
        adapter.setNewData(new ArrayList<>(Arrays.asList("one", "two", "three")));
        adapter.showIn(activity);

        list(activity).getChildAt(2).performClick();

        // The callback receives the clicked row's position: 2 for the third item.
        assertEquals(List.of(2), clicked);
    }

    @Test
    public void scanLayoutBindsItsViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FragmentScanLayoutBinding binding = FragmentScanLayoutBinding.inflate(LayoutInflater.from(activity), null, false);

        // The binding must expose each view under its layout id.
        assertEquals(R.id.image_view, binding.imageView.getId());
        assertEquals(R.id.recycler_view, binding.recyclerView.getId());
    }
}
