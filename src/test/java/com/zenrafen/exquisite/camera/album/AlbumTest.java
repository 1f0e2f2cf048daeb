/*
 * Drives AlbumActivity over FakeMediaStore rows of three real JPEGs in the app's images folder: a
 * and b seconds old, c three days old. start launches the album from a bare caller through the
 * companion and rebuilds it from the recorded intent. items, paths and tap read the
 * FileItemAdapter's current list, turning date headers into their titles and photos into file
 * names, and tap finds tiles by those names. Every test opens mode 0; the delete, puzzle and
 * clear-watermark tests then tap a mode button, select tiles and press submit.
 */
package com.zenrafen.exquisite.camera.album;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.confirm;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.row;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory;
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity;
import com.zenrafen.exquisite.camera.ui.album.AlbumItem;
import com.zenrafen.exquisite.camera.ui.album.ContentItem;
import com.zenrafen.exquisite.camera.ui.album.FileItemAdapter;
import com.zenrafen.exquisite.camera.ui.album.GroupItem;
import com.zenrafen.exquisite.camera.ui.album.MediaDirectoryAdapter;
import com.zenrafen.exquisite.camera.ui.camera.GoClearWaterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The album screen as PreviewFragment opens it (AlbumActivity.start), over MediaStore rows of real JPEGs. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private FakeMediaStore store;
    /**
     * Shared by all tests; FakeMediaStore.install empties it before each one.
     */
    private final File images = new File(FileUtils.ensureImagesDir());
    private File a, b, c;
    private AlbumActivity album;

    @Before
    public void photos() throws Exception {
        store = FakeMediaStore.install();
        a = new File(images, "a.jpg");
        b = new File(images, "b.jpg");
        c = new File(images, "c.jpg");
        store.addPhoto(a, 60);
        store.addPhoto(b, 120);
        // 3 × 86400 s puts c three days back, so it falls under its own date header after the two
        // recent photos.
        store.addPhoto(c, 3 * 86400);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private void open(int mode) {
        start(mode);
        // At least one header and one photo must be listed before a test reads the grid; each test
        // then waits for its exact count.
        waitFor(() -> items().size() >= 2);
    }

    /** As PreviewFragment's album button: AlbumActivity.start(mode, activity). */
    private void start(int mode) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumActivity.Companion.start(mode, caller);
        album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private RecyclerView grid() {
        return album.findViewById(R.id.recycler_file);
    }

    private List<AlbumItem> items() {
        return ((FileItemAdapter) grid().getAdapter()).getCurrentList();
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (AlbumItem item : items()) {
            // Headers become their title text and photos their bare file name, so the whole list
            // can be compared in one assertion.
            paths.add(item instanceof GroupItem ? ((GroupItem) item).title : new File(((ContentItem) item).item.getPath()).getName());
        }
        return paths;
    }

    /** Taps the tiles of [names] (in select mode a tap toggles the tile's checkbox). */
    private void tap(String... names) {
        for (String name : names) {
            // indexOf gives the adapter position of that name; row lays the grid out so the holder
            // at that position exists before the click.
            click(row(grid(), paths().indexOf(name)));
        }
    }

    @Test
    public void browsesPhotosNewestFirstUnderDateHeaders() {
        open(0);
        waitFor(() -> items().size() == 5);
        // a (60 s old) comes before b (120 s old): newest first, and each header shows how many
        // photos it holds.
        assertEquals(List.of("今天(2)", "a.jpg", "b.jpg", "3天前(1)", "c.jpg"), paths());
        GridLayoutManager layout = (GridLayoutManager) grid().getLayoutManager();
        assertEquals(3, layout.getSpanCount());
        // Headers fill the whole three-column row, while each photo takes one column.
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(1));
        assertEquals(View.GONE, album.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void emptyAlbumShowsTheEmptyLayout() {
        // A null selection deletes every row, so the store is empty before the album opens.
        store.delete(null, null, null);
        start(0);
        // Only the empty layout is waited for, because with no rows items() never reaches two.
        waitFor(() -> album.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid().getVisibility());
    }

    @Test
    public void bucketMenuFiltersByBucketAndTheTitleLeadsBackToAll() throws Exception {
        // d sits in DCIM/Camera, so its parent path gives it a different bucket_id from the images
        // folder.
        store.addPhoto(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/d.jpg"), 30);
        open(0);
        click(album.findViewById(R.id.text_title));
        assertEquals(View.VISIBLE, album.findViewById(R.id.media_menu).getVisibility());
        RecyclerView menu = album.findViewById(R.id.recycler_view);
        MediaDirectoryAdapter buckets = (MediaDirectoryAdapter) menu.getAdapter();
        waitFor(() -> buckets.getCurrentList().size() == 2);
        int camera = -1;
        for (int i = 0; i < 2; i++) {
            MediaDirectory bucket = buckets.getCurrentList().get(i);
            // The Camera bucket holds only d; the other holds a, b and c.
            assertEquals(bucket.getName().equals("Camera") ? 1 : 3, bucket.getCount());
            if (bucket.getName().equals("Camera")) camera = i;
        }
        click(row(menu, camera));
        idle(400);
        waitFor(() -> items().size() == 2);
        // d is 30 s old, so the filtered list is one today header followed by d.
        assertEquals(List.of("今天(1)", "d.jpg"), paths());
        assertEquals("Camera", ((TextView) album.findViewById(R.id.text_title)).getText().toString());
        assertEquals(View.GONE, album.findViewById(R.id.media_menu).getVisibility());
        // The title leads back to every photo; a tap beside the menu closes it.
        click(album.findViewById(R.id.text_title));
        // Back on all photos: four photos under two headers make six items.
        waitFor(() -> items().size() == 6);
        assertEquals("全部图片", ((TextView) album.findViewById(R.id.text_title)).getText().toString());
        click(album.findViewById(R.id.layout_bg));
        idle(400);
        assertEquals(View.GONE, album.findViewById(R.id.media_menu).getVisibility());
        assertEquals(6, items().size());
    }

    @Test
    public void tappingAPhotoOpensItFullScreen() {
        open(0);
        waitFor(() -> items().size() == 5);
        tap("b.jpg");
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals("com.zenrafen.exquisite.camera.ui.preview.ImagePreviewActivity", preview.getComponent().getClassName());
        // Only the tapped photo's path is passed, as a one-element list.
        assertEquals(List.of(b.getPath()), preview.getStringArrayListExtra("images"));
    }

    @Test
    public void selectedPhotosAreDeletedAfterConfirm() {
        open(0);
        waitFor(() -> items().size() == 5);
        click(album.findViewById(R.id.btn_recent_delete));
        tap("a.jpg", "c.jpg");
        // The counter shows the selected count over the limit: 2 of 100 here.
        assertEquals("已选：2 /100", ((TextView) album.findViewById(R.id.text_select_num)).getText().toString());
        click(album.findViewById(R.id.btn_submit));
        click(confirm("是否删除照片"));
        // Deleting a and c leaves b under one today header, two items in all.
        waitFor(() -> items().size() == 2);
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists());
        assertEquals(List.of("今天(1)", "b.jpg"), paths());
        assertFalse(((FileItemAdapter) grid().getAdapter()).isSelect());
    }

    /** Delete mode selects at most 100: the 101st tap is undone with a tip. */
    @Test
    public void selectionStopsAtTheLimit() throws Exception {
        // 98 more photos, 200 to 297 s old, make 101 in all. That is 100 under the today header
        // plus c under its own header, 103 items with both headers.
        for (int i = 0; i < 98; i++) store.addPhoto(new File(images, "n" + i + ".jpg"), 200 + i);
        open(0);
        waitFor(() -> items().size() == 103);
        click(album.findViewById(R.id.btn_recent_delete));
        for (int i = 0; i < items().size(); i++) {
            if (!(items().get(i) instanceof ContentItem)) continue;
            // Scrolls first so the tile's holder gets bound; row then lays the grid out and finds
            // it.
            grid().scrollToPosition(i);
            row(grid(), i).performClick();
            idle(10);
        }
        assertEquals("最多选择100张照片", tip());
        waitFor(() -> ((TextView) album.findViewById(R.id.text_select_num)).getText().toString().equals("已选：100 /100"));
        // Position 102 is c, the 101st photo tapped, so its check must have been undone.
        assertFalse(((CheckBox) row(grid(), 102).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void puzzleTakesTwoToFifteenSelectedPhotos() {
        open(0);
        waitFor(() -> items().size() == 5);
        click(album.findViewById(R.id.btn_puzz));
        tap("b.jpg");
        click(album.findViewById(R.id.btn_submit));
        // One photo is below the minimum of two, so submit only shows the tip.
        assertEquals("请选择2-15张图片", tip());
        tap("c.jpg");
        click(album.findViewById(R.id.btn_submit));
        Intent puzzle = shadowOf(album).getNextStartedActivity();
        assertEquals("com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity", puzzle.getComponent().getClassName());
        List<String> chosen = puzzle.getStringArrayListExtra("diyImageListSelect");
        assertEquals(2, chosen.size());
        // Order is not checked, only that both tapped paths are passed.
        assertTrue(chosen.containsAll(List.of(b.getPath(), c.getPath())));
    }

    @Test
    public void clearWatermarkOpensTheClearScreenForOnePhoto() {
        open(0);
        waitFor(() -> items().size() == 5);
        click(album.findViewById(R.id.btn_clear_water));
        // Two photos are selected first to trigger the one-photo tip.
        tap("a.jpg", "b.jpg");
        click(album.findViewById(R.id.btn_submit));
        assertEquals("只支持选择一张图片", tip());
        // Tapping a again clears its check, leaving only b selected.
        tap("a.jpg");
        click(album.findViewById(R.id.btn_submit));
        Fragment shown = album.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof GoClearWaterFragment);
        // The clear screen opens inside the album's fragment container, on b's path.
        assertEquals(b.getPath(), ((GoClearWaterFragment) shown).getImagePath());
    }
}
