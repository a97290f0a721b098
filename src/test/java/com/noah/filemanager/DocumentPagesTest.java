/*
 * Robolectric tests for the document pages. They cover DocumentFragment scanning files under
 * PathProvider.root into its list, title and space summary, the in-app permission prompt before a
 * scan, SortDialog, FilterDialog and DocumentHomeFragment's count refresh. write creates the
 * files, open adds fragments to a plain host activity, and answerPermission answers the in-app
 * dialog so the system request can follow. FileListsTest reuses write.
 */
package com.noah.filemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.lorvaria.cleaner.module.home.HomeActivity;
import com.noah.filemanager.bean.SortType;
import com.noah.filemanager.dialog.FilterDialog;
import com.noah.filemanager.dialog.SortDialog;
import com.noah.filemanager.fragment.DocumentFragment;
import com.noah.filemanager.fragment.DocumentHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.PathProvider;

@RunWith(RobolectricTestRunner.class)
public class DocumentPagesTest {

    private final Activity host = Robolectric.setupActivity(Activity.class);

    /**
     * Creates a zero-filled file of the given size, making any missing folders first. The
     * IOException is rethrown unchecked so callers need no throws clause. The file is returned so
     * callers can set its time or compare its path.
     */
    static File write(String path, int size) {
        File file = new File(PathProvider.root(), path);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new byte[size]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    private <F extends Fragment> F open(F fragment) {
        // commitNow adds the fragment synchronously, so its view and any first scan exist when
        // this returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void answerPermission(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heldPermissionScansIntoListTitleAndSpaceView() {
        write("Documents/a.pdf", 10);
        write("Documents/b.txt", 20);
        write("Pictures/p.png", 30);
        write("Movies/m.mp4", 40);
        write("Android/data/x/cache/c.tmp", 50);
        // Granting up front lets the fragment scan at once with no prompt. Only the two Documents
        // files appear in the list and title; the other files feed the space summary.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DocumentFragment fragment = open(new DocumentFragment());

        assertEquals(2, fragment.binding.rvFiles.getChildCount());
        assertEquals("2", fragment.binding.layoutTitle.tvTitle.getText().toString());
        String space = fragment.binding.spaceView.getText().toString();
        // Expected breakdown: cache 50 from c.tmp, video 40 from m.mp4, image 30 from p.png, no
        // audio, and other 30 from the two documents (10 + 20).
        assertTrue(space, space.contains("Cache 50 B · Video 40 B · Image 30 B · Audio 0 B · Other 30 B"));
    }

    @Test
    public void confirmAsksTheSystemAndListsOnlyOnceItIsGranted() {
        write("Documents/a.pdf", 10);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The documents button places DocumentFragment in the home container. Idling lets the
        // transaction and its prompt run.
        home.findViewById(R.id.btn_documents).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DocumentFragment fragment = (DocumentFragment) home.getFragmentManager().findFragmentById(R.id.fl_home_container);

        answerPermission(AlertDialog.BUTTON_POSITIVE);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked);
        // A denied result leaves the list empty, and the granted result that follows for the same
        // request triggers the scan, so listing waits for a grant.
        home.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, fragment.binding.rvFiles.getChildCount());
        home.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, fragment.binding.rvFiles.getChildCount());
    }

    @Test
    public void sortViewReordersThePageBySizeAndDateAndFilterViewOpensTheFilter() {
        // Size and time run in opposite directions. Size order gives small, mid, big (10, 20, 30),
        // while date order gives big, mid, small (1,000,000 before 3,000,000), so each sort
        // produces a distinct sequence.
        write("Documents/big.pdf", 30).setLastModified(1_000_000);
        write("Documents/small.txt", 10).setLastModified(3_000_000);
        write("Documents/mid.doc", 20).setLastModified(2_000_000);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DocumentFragment fragment = open(new DocumentFragment());

        assertEquals(List.of("small.txt", "mid.doc", "big.pdf"), sortBy(fragment, R.id.ll_sort_size));
        assertEquals(List.of("big.pdf", "mid.doc", "small.txt"), sortBy(fragment, R.id.ll_sort_date));
        fragment.binding.tvFilter.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FilterDialog);
    }

    /**
     * Opens the sort dialog, picks the given row, confirms, and collects the names the list then
     * shows from top to bottom. It assumes every row is a TextView.
     */
    private static List<String> sortBy(DocumentFragment fragment, int row) {
        fragment.binding.tvSort.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.binding.rvFiles.getChildCount(); i++) {
            names.add(((TextView) fragment.binding.rvFiles.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void cancelledPermissionIsNotAskedAgain() {
        open(new DocumentFragment());
        answerPermission(AlertDialog.BUTTON_NEGATIVE);
        // Clearing the recorded dialogs means any later dialog must come from the second fragment.
        // Finding none shows the cancel was remembered.
        ShadowDialog.reset();

        open(new DocumentFragment());

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeRefreshesWhenTheFilesChange() {
        write("Documents/a.pdf", 10);
        DocumentHomeFragment home = open(new DocumentHomeFragment());
        assertEquals("1", ((TextView) home.getView()).getText().toString());

        write("Documents/b.doc", 10);
        // Rescanning through the view model after a new file appears updates the shown count from
        // 1 to 2 without recreating the fragment.
        home.viewModel.scan(PathProvider.root());

        assertEquals("2", ((TextView) home.getView()).getText().toString());
    }

    @Test
    public void sortConfirmNeedsAChoiceThenHandsItOnAndCloses() {
        List<Object> chosen = new ArrayList<>();
        SortDialog dialog = new SortDialog(host);
        dialog.sortListener = chosen::add;
        dialog.show();

        // Confirming with nothing chosen shows one toast and keeps the dialog open.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());

        // Picking name and then date keeps only the last choice, so the listener receives Date
        // exactly once and the dialog closes.
        dialog.findViewById(R.id.ll_sort_name).performClick();
        dialog.findViewById(R.id.ll_sort_date).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of(SortType.Date), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filterCloses() {
        FilterDialog dialog = new FilterDialog(host);
        dialog.show();

        dialog.findViewById(R.id.iv_close).performClick();

        assertFalse(dialog.isShowing());
    }
}
