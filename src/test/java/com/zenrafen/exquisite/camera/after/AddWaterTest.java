/*
 * Drives the batch-add flow under Robolectric with a fake media store. The preview's sheet starts
 * the album, the album's selection becomes an "addPath" list, and confirmAdd runs the add screen
 * until its results fragment takes over. The first test checks the files in the preview directory
 * with the injected WatermarkManager, then waits for the save to copy them. The other two tests
 * cover an unreadable file and an empty selection.
 */
package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.AlbumTestSupport;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.dialog.DialogAddWater;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.ui.album.AddPreviewActivity;
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity;
import com.zenrafen.exquisite.camera.ui.camera.AddResultFragment;
import com.zenrafen.exquisite.camera.ui.camera.PreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The preview's "add more" → album batch-add mode → 确认添加 on two gallery photos: each gets a code in llcamera/preview; 全部保存 copies them to images/addwater*.jpg. A photo that fails is told and counted; with no photo chosen nothing opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWaterTest {

    @After
    public void stopKoin() {
        // Koin's global context outlives each test's application, so it is stopped here; otherwise
        // starting Koin for the next test's application would fail because Koin is already
        // started.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Writes a 600×600 JPEG into the app's files directory and returns the file writeJpeg gives
     * back, so it can be added to the store or passed as a path.
     */
    private static File photo(String name) throws Exception {
        return FakeMediaStore.writeJpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), 600, 600, 0xff608040);
    }

    /** 确认添加 on the add screen for [intent]'s photos; returns once the results screen shows. */
    private static AddPreviewActivity confirmAdd(Intent intent) {
        ActivityController<AddPreviewActivity> controller = Robolectric.buildActivity(AddPreviewActivity.class, intent).setup();
        AddPreviewActivity add = controller.get();
        // The first capture of the watermark list runs before the list is laid out; a resume captures it again.
        AlbumTestSupport.idle(500);
        controller.pause().resume();
        // Waits until the watermark view has a width, so layout has happened before 确认添加 is
        // pressed.
        waitFor(() -> add.findViewById(R.id.water_model_dotted).getWidth() > 0);
        click(add.findViewById(R.id.btn_save));
        // The add is finished once the results fragment fills fragment_container, so callers read
        // the preview directory only after this returns.
        waitFor(() -> add.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AddResultFragment);
        return add;
    }

    @Test
    public void addsCodedWatermarksAndSavesThemAll() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        store.addFile(photo("g1.jpg"));
        store.addFile(photo("g2.jpg"));
        // The preview's add-watermark sheet: "add more" opens the album in its batch-add mode.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        click(preview.findViewById(R.id.btn_water));
        DialogFragment sheet = (DialogFragment) preview.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogAddWater).findFirst().get();
        click(sheet.requireView().findViewById(R.id.add_more));
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(4, next.getIntExtra("selectMode", 0));
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycler_file);
        // The grid shows one more item than there are photos: three for two here, and two for one
        // in the last test.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // A RecyclerView binds view holders only during layout, so it is measured and laid out by
        // hand at 1080×1920; without this, findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        click(album.findViewById(R.id.btn_submit));
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(2, intent.getStringArrayListExtra("addPath").size());

        AddPreviewActivity add = confirmAdd(intent);

        WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
        int coded = 0;
        for (File file : new File(FileUtils.previewDir).listFiles()) {
            // A one-slot array lets the lambda set the flag. It is read right after the call, so
            // only a callback made during checkIsAppPhoto counts: 1 for each coded file, 2 for the
            // two photos.
            int[] found = new int[1];
            lsb.checkIsAppPhoto(e -> null, (p, c) -> found[0] = 1, file.getPath());
            coded += found[0];
        }
        assertEquals(2, coded);

        // This is the 全部保存 button on the results fragment.
        click(add.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.btn_save));
        waitFor(() -> {
            // listFiles returns null if the directory cannot be listed, hence the null check. The
            // filter skips directories and other names, so the wait ends only when exactly two
            // addwater files exist.
            File[] saved = new File(FileUtils.ensureImagesDir()).listFiles((dir, name) -> name.startsWith("addwater") && new File(dir, name).isFile());
            return saved != null && saved.length == 2;
        });
    }

    @Test
    public void aPhotoThatCannotBeReadIsToldAndTheResultsStillOpen() throws Exception {
        FakeMediaStore.install();
        File bad = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bad.jpg");
        // The file holds plain text rather than image data, and it comes first in the list so the
        // good photo is handled after the failure.
        Files.write(bad.toPath(), "not a photo".getBytes());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(bad.getPath(), photo("g1.jpg").getPath()));
        confirmAdd(new Intent(RuntimeEnvironment.getApplication(), AddPreviewActivity.class).putStringArrayListExtra("addPath", paths));
        // confirmAdd returned, so the results screen opened despite the tip. Only the readable
        // photo left a file in the preview directory.
        assertNotNull(tip());
        assertEquals(1, new File(FileUtils.previewDir).listFiles().length);
    }

    @Test
    public void theBatchAddModeOpensNothingWithoutAPhoto() throws Exception {
        FakeMediaStore.install().addFile(photo("g1.jpg"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity only starts the album, with the same 4 that the preview's "add more"
        // put in selectMode.
        AlbumActivity.Companion.start(4, caller);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> ((RecyclerView) album.findViewById(R.id.recycler_file)).getAdapter().getItemCount() == 2);
        click(album.findViewById(R.id.btn_submit));
        // With nothing selected, submit starts no activity, so the shadow has no next intent.
        assertNull(shadowOf(album).getNextStartedActivity());
    }
}
