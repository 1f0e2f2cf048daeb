/*
 * Drives the trash screen through its real entry, the main screen's trash button, over two JPEGs
 * in the files directory's trash folder: one aged one hour and one aged ten days. The @Before step
 * writes and ages the files, grants permissions and adds an external volume. Each test then calls
 * open(), which builds MainActivity, follows the intent it starts into TrashActivity and waits
 * until exactly one photo is listed. The tests cover the days-left label, purging, select-all
 * delete, batch and single restore, and restores refused without all-files access.
 */
package com.zenrafen.exquisite.camera.album;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.confirm;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.row;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.ui.album.AlbumItem;
import com.zenrafen.exquisite.camera.ui.album.ContentItem;
import com.zenrafen.exquisite.camera.ui.album.FileItemAdapter;
import com.zenrafen.exquisite.camera.ui.album.ResumePhotoFragment;
import com.zenrafen.exquisite.camera.ui.album.TrashActivity;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/** The trash, opened from the drawer's 回收站 with the camera and media permissions held (the host has an external volume). */
@RunWith(RobolectricTestRunner.class)
public class TrashTest {

    /**
     * fresh lies inside the seven-day window and old lies outside it; tests check which of the two
     * files the screen keeps or removes.
     */
    private File fresh, old;
    private TrashActivity trash;

    @Before
    public void trashPhotos() throws Exception {
        FakeMediaStore.install();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "trash");
        fresh = new File(dir, "fresh.jpg");
        old = new File(dir, "old.jpg");
        FakeMediaStore.writeJpeg(fresh);
        FakeMediaStore.writeJpeg(old);
        // The age of each photo is carried only by its file modification time.
        fresh.setLastModified(System.currentTimeMillis() - 3600_000L);
        // Ten days old is past the 7 × 24 h window, so the screen is expected to delete this file
        // rather than list it.
        old.setLastModified(System.currentTimeMillis() - 10 * 86400_000L);
        // Granted before any activity is built, so the screens find these permissions already held
        // from their first check.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        // Environment.isExternalStorageManager reads the primary volume.
        ShadowEnvironment.addExternalDir("external");
    }

    /** The drawer's 回收站 button, then the trash screen it starts. */
    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_trash));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TrashActivity.class.getName(), next.getComponent().getClassName());
        trash = Robolectric.buildActivity(TrashActivity.class, next).setup().get();
        // Waiting for exactly one item means old must be left out of the list.
        waitFor(() -> items().size() == 1);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private RecyclerView grid() {
        return trash.findViewById(R.id.recycler_file);
    }

    private List<AlbumItem> items() {
        // Casts the grid's adapter to FileItemAdapter to read the AlbumItem entries it currently
        // holds.
        return ((FileItemAdapter) grid().getAdapter()).getCurrentList();
    }

    private File restored() {
        // Where a restore is expected to write fresh.jpg under the same name, inside the directory
        // FileUtils.ensureImagesDir returns.
        return new File(FileUtils.ensureImagesDir(), "fresh.jpg");
    }

    @Test
    public void listsPhotosInsideTheWeekWithDaysLeftAndPurgesOlderOnes() {
        open();
        assertEquals(fresh.getPath(), ((ContentItem) items().get(0)).item.getPath());
        // One hour into a 7 × 24 h window leaves 6 days 23 h, which the label shows as whole days:
        // 6天.
        assertEquals("6天", ((TextView) row(grid(), 0).findViewById(R.id.text_day)).getText().toString());
        // The purge is awaited rather than asserted at once, because it may finish after the list
        // appears.
        waitFor(() -> !old.exists());
        assertEquals(View.GONE, trash.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void selectAllAndDeleteForever() {
        open();
        click(trash.findViewById(R.id.btn_edit));
        assertEquals(View.VISIBLE, trash.findViewById(R.id.edit_action_bar_bottom).getVisibility());
        click(trash.findViewById(R.id.btn_all));
        // With one listed photo, select-all puts a count of 1 in the title.
        assertEquals("已选(1)", ((TextView) trash.findViewById(R.id.select_title)).getText().toString());
        // Cancelled and entered again, 全选 selects every photo again.
        click(trash.findViewById(R.id.btn_cancel));
        click(trash.findViewById(R.id.btn_edit));
        click(trash.findViewById(R.id.btn_all));
        assertEquals("已选(1)", ((TextView) trash.findViewById(R.id.select_title)).getText().toString());
        click(trash.findViewById(R.id.btn_delete));
        // The tap on the dialog found by its prompt 是否删除照片 accepts the delete.
        click(confirm("是否删除照片"));
        waitFor(() -> "删除成功".equals(tip()));
        // Deleting forever removes the file itself from the trash folder, not only its row.
        assertFalse(fresh.exists());
        waitFor(() -> items().isEmpty());
        // Once the list is empty, the empty view is shown.
        assertEquals(View.VISIBLE, trash.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void batchRestoreCopiesIntoTheAlbumAndEmptiesTheTrash() {
        open();
        click(trash.findViewById(R.id.btn_edit));
        click(trash.findViewById(R.id.btn_all));
        click(trash.findViewById(R.id.btn_resume));
        click(confirm("是否还原照片"));
        waitFor(() -> "恢复成功".equals(tip()));
        // The restore writes the album copy under the same name and also removes the trash copy,
        // so both outcomes are awaited.
        assertTrue(restored().isFile());
        waitFor(() -> !fresh.exists());
        waitFor(() -> items().isEmpty());
    }

    @Test
    public void singlePhotoPreviewShowsThePhotoAndRestores() {
        open();
        // Tapping a tile opens ResumePhotoFragment in the trash screen's own fragment container.
        click(row(grid(), 0));
        Fragment shown = trash.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof ResumePhotoFragment);
        // The preview image may arrive later, so the test waits for its drawable before restoring.
        waitFor(() -> ((ImageView) shown.requireView().findViewById(R.id.preview)).getDrawable() != null);
        click(shown.requireView().findViewById(R.id.btn_resume));
        waitFor(() -> restored().isFile() && !fresh.exists());
        assertEquals("恢复成功", tip());
        // After a successful restore, the container no longer holds the preview fragment.
        waitFor(() -> !(trash.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ResumePhotoFragment));
    }

    /** Without all-files access the album folder can't be written: both restores say so and keep the trash photo. */
    @Test
    public void restoreWithoutAllFilesAccessFailsAndKeepsThePhoto() {
        open();
        Application app = RuntimeEnvironment.getApplication();
        // The app-op is set to MODE_ERRORED only after open(), so the trash lists with access held
        // and only the later restores meet the denial.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(trash.findViewById(R.id.btn_edit));
        click(trash.findViewById(R.id.btn_all));
        click(trash.findViewById(R.id.btn_resume));
        click(confirm("是否还原照片"));
        waitFor(() -> "恢复失败".equals(tip()));
        // The photo is still listed after the failed batch restore, so row 0 can be opened for the
        // single restore.
        click(row(grid(), 0));
        Fragment shown = trash.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(shown.requireView().findViewById(R.id.btn_resume));
        // The single restore's failure tip is checked at once, with no wait.
        assertEquals("恢复失败", tip());
        assertTrue(fresh.exists());
        assertFalse(restored().exists());
    }

    /** One window for the list, the purge and the tile's days left: 7 × 24 h, not calendar days. */
    @Test
    public void aPhotoInItsLastHourStaysWithZeroDaysLeft() {
        // One hour short of 7 × 24 h, the photo is still inside the window by 1 h, so the label
        // rounds down to 0天 and the purge must spare it.
        fresh.setLastModified(System.currentTimeMillis() - 7 * 86400_000L + 3600_000L);
        open();
        assertEquals("0天", ((TextView) row(grid(), 0).findViewById(R.id.text_day)).getText().toString());
        // Waiting for old to go proves the purge has run before fresh is checked as kept.
        waitFor(() -> !old.exists());
        assertTrue(fresh.exists());
    }
}
