/*
 * Writes a coded photo into the images directory with the WatermarkManager's secret key, plus an
 * original named by its code. It then walks the album's 去水印 flow through clearTheOnlyPhoto. The
 * test checks that the clear screen shows that original and that saving adds one file to the
 * images directory.
 */
package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity;
import com.zenrafen.exquisite.camera.ui.camera.ClearWaterFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Album 去水印 on an app photo: its code finds the original kept under it, shown and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClearWaterTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The album's 去水印 on its only photo, then 下一步: the clear screen it opens. */
    public static ClearWaterFragment clearTheOnlyPhoto() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumActivity.Companion.start(0, caller);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycler_file);
        // Two items for the one stored photo; the photo sits at position 1.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        click(album.findViewById(R.id.btn_clear_water));
        // View holders exist only after layout, so the grid is measured and laid out at 1080×1920
        // before the tap.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        click(album.findViewById(R.id.btn_submit));

        click(album.findViewById(R.id.btn_save));
        // btn_save is the 下一步 step; the idle lets the switch run before the wait for
        // ClearWaterFragment.
        idle(700);
        waitFor(() -> album.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ClearWaterFragment);
        return (ClearWaterFragment) album.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void clearFindsTheOriginalByCodeAndSavesIt() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        File coded = new File(FileUtils.ensureImagesDir(), "coded.jpg");
        WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
        // Codes "CODE42" into the file with the same secret key the injected manager reads with,
        // so the album's clear step finds that code.
        FakeMediaStore.writeCodedPng(coded, "CODE42", lsb.secretKey);
        store.addFile(coded);
        // The original sits in the files directory's images folder under the code's name; its path
        // is what the clear screen must show.
        File original = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/CODE42.jpg");
        FakeMediaStore.writeJpeg(original);

        ClearWaterFragment shown = clearTheOnlyPhoto();
        assertEquals(original.getPath(), shown.getImagePath());

        File[] before = new File(FileUtils.ensureImagesDir()).listFiles();
        click(shown.requireView().findViewById(R.id.btn_save));
        // The tip is read right after the click with no wait, so the save must have shown it by
        // then; the count below must grow by exactly one.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.qmui_tip_content_id);
        assertEquals("保存成功", tip.getText().toString());
        assertEquals(before.length + 1, new File(FileUtils.ensureImagesDir()).listFiles().length);
    }
}
