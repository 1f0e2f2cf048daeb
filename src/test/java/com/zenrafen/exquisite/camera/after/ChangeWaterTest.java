/*
 * Makes an app photo through WatermarkManager.addWatermark, lists it in a fake media store, then
 * runs the album's recognition and taps it. The change screen should show the original stored
 * under the photo's code as images/<code>.jpg. Saving there writes one new photo with a different
 * code, and its original is stored under that new code. A photo saved from the editor takes the
 * same path. Deleting the original makes the tap end in a tip, with the album still shown.
 * recogniseAndTap and changeScreen are static and use no instance state.
 */
package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.ScreenTestKitKt.waitFor;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.ResultListener;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity;
import com.zenrafen.exquisite.camera.ui.album.AlbumFragment;
import com.zenrafen.exquisite.camera.ui.camera.EditPreviewFragment;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Album recognition, then a tap on the app photo (one the editor saved too): its original opens under the stored watermark; save codes it anew. Without its original it is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeWaterTest {

    @After
    public void stopKoin() {
        // Stopped after each test so the next test's application can start Koin anew.
        GlobalContext.INSTANCE.stopKoin();
    }

    private final WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
    private final File images = new File(FileUtils.ensureImagesDir());

    private String code(File photo) {
        String[] code = new String[1];
        // Returns the code handed to the second callback, or null if that callback did not run
        // during the call; the one-slot array lets the lambda store it.
        lsb.checkIsAppPhoto(e -> null, (p, c) -> code[0] = (String) c, photo.getPath());
        return code[0];
    }

    /** An app photo as the app makes it: its addWatermark over a shot keeps the original under the code. */
    private File appPhoto(FakeMediaStore store) throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
        FakeMediaStore.writeJpeg(shot, 600, 600, 0xff406080);
        // Set from onIndex. waitFor then polls until addWatermark has reported through the
        // listener, so its output exists before the images directory is listed.
        boolean[] saved = new boolean[1];
        lsb.addWatermark(shot.getPath(), "", 0f, 0f, Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888),
                KoinJavaComponent.<WaterMarkManager>get(WaterMarkManager.class).createWaterMarkEntity(), true, new ResultListener() {
                    @Override
                    public void onIndex(int progress) {
                        saved[0] = true;
                    }

                    @Override
                    public void onText(String text) {
                    }
                });
        waitFor(() -> saved[0]);
        // The first listed file of the images directory is taken as the app photo and added to the
        // fake store so the album grid shows it.
        File appPhoto = images.listFiles()[0];
        store.addFile(appPhoto);
        return appPhoto;
    }

    /** The album's 批量加水印 recognition, then a tap on the app photo. */
    public static AlbumActivity recogniseAndTap() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumActivity.Companion.start(0, caller);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycler_file);
        // Two items for the single stored photo; the photo is tapped at position 1 below.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // 批量加水印 and submit start recognition over the photos. The fixed idle lets that work run
        // before the wait for the "水印识别完成" tip.
        click(album.findViewById(R.id.btn_add_water));
        click(album.findViewById(R.id.btn_submit));
        idle(3500);
        waitFor(() -> "水印识别完成".equals(tip()));
        // Measured and laid out by hand so that view holders exist to tap.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        // The idle lets the tap open the change screen or show a tip, which callers then wait for.
        idle(1200);
        return album;
    }

    /** The change-watermark screen the tap opened, once its watermark is drawn over the photo. */
    public static EditPreviewFragment changeScreen(AlbumActivity album) {
        // ScreenTestKit's wait (5 s, not 2): a camera shot (2560×1920 by default) is slow to read back under load.
        waitFor("the change screen opens", () -> album.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EditPreviewFragment);
        // Fetched again after the wait, since only then is the fragment known to be an
        // EditPreviewFragment.
        EditPreviewFragment edit = (EditPreviewFragment) album.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor("the watermark is drawn", () -> edit.requireView().findViewById(R.id.water_model_dotted).getWidth() > 0);
        return edit;
    }

    @Test
    public void changesTheWatermarkOfAnAppPhoto() throws Exception {
        String first = code(appPhoto(FakeMediaStore.install()));
        EditPreviewFragment edit = changeScreen(recogniseAndTap());
        // The screen edits the original kept under the first code in the app's files directory,
        // not the coded photo the album listed.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/" + first + ".jpg").getPath(), edit.getImageUri());

        // The snapshot before saving lets the diff below isolate exactly the one file the save
        // writes.
        List<File> before = Arrays.asList(images.listFiles());
        click(edit.requireView().findViewById(R.id.btn_save));
        waitFor(() -> "保存成功".equals(tip()));
        List<File> after = new ArrayList<>(Arrays.asList(images.listFiles()));
        after.removeAll(before);
        assertEquals(1, after.size());
        String second = code(after.get(0));
        // The save codes the photo anew, so the code changes, and the new original is kept under
        // the second code.
        assertNotEquals(first, second);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/" + second + ".jpg").exists());
    }

    @Test
    public void changesTheWatermarkOfAPhotoSavedFromTheEditor() throws Exception {
        FakeMediaStore.install();
        // The camera screen, the app's home, stays open under the editor and the album.
        Robolectric.buildActivity(MainActivity.class).setup();
        // EditTest's editAndSave saves a photo from the editor; recognition and the tap then must
        // take that photo to the change screen too.
        EditTest.editAndSave();
        click(changeScreen(recogniseAndTap()).requireView().findViewById(R.id.btn_save));
        waitFor(() -> "保存成功".equals(tip()));
    }

    @Test
    public void anAppPhotoWhoseOriginalIsGoneIsRefused() throws Exception {
        String code = code(appPhoto(FakeMediaStore.install()));
        // delete returns true only if the original existed there and was removed, so this also
        // confirms where addWatermark kept it.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/" + code + ".jpg").delete());
        AlbumActivity album = recogniseAndTap();
        waitFor(() -> "不是最新版App拍摄的照片".equals(tip()));
        // Refused means the tip appears and the album keeps its own fragment instead of opening
        // the change screen.
        assertTrue(album.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AlbumFragment);
    }
}
