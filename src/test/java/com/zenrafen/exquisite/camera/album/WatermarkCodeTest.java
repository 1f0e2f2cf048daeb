/*
 * Exercises the album's two watermark-code jobs: batch recognition, and copying one photo's code.
 * The files are registered in FakeMediaStore. coded.jpg is written by writeCodedPng with CODE42
 * and the key from Koin's WatermarkManager, plain.jpg is added as a photo, and broken.jpg holds
 * three bytes. Setup launches AlbumActivity through its companion start from a bare activity and
 * waits until the adapter lists four items. tap() clicks a photo's row by path, and shows()
 * searches a view tree for exact text. Recognition must store CODE42 in WaterMarkManager.codeMap
 * for the coded path only.
 */
package com.zenrafen.exquisite.camera.album;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.row;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity;
import com.zenrafen.exquisite.camera.ui.album.AlbumItem;
import com.zenrafen.exquisite.camera.ui.album.ContentItem;
import com.zenrafen.exquisite.camera.ui.album.FileItemAdapter;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The album's watermark-code jobs over a photo carrying an app code in its pixels (encoded with the
 * app's own WatermarkManager.encodeMessage and key) and a plain JPEG; real pixels need native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkCodeTest {

    /**
     * Both paths resolve in the directory FileUtils.ensureImagesDir returns, evaluated as each
     * test instance is built.
     */
    private final File coded = new File(FileUtils.ensureImagesDir(), "coded.jpg");
    private final File plain = new File(FileUtils.ensureImagesDir(), "plain.jpg");
    private AlbumActivity album;

    @Before
    public void photos() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        // The secret key is read from the WatermarkManager that Koin supplies, so the pixels carry
        // a code made with the app's key.
        WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
        FakeMediaStore.writeCodedPng(coded, "CODE42", lsb.secretKey);
        // Backdated one minute, so coded is older than the files registered after it.
        coded.setLastModified(System.currentTimeMillis() - 60_000);
        store.addFile(coded);
        store.addPhoto(plain, 120);
        // The newest file is not a picture; recognition passes over it to the photos.
        File broken = new File(FileUtils.ensureImagesDir(), "broken.jpg");
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        store.addFile(broken);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // AlbumActivity is built from the intent its companion start sends from caller, so it gets
        // the same extras a real launch would.
        AlbumActivity.Companion.start(0, caller);
        album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> items().size() == 4);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private List<AlbumItem> items() {
        RecyclerView grid = album.findViewById(R.id.recycler_file);
        return ((FileItemAdapter) grid.getAdapter()).getCurrentList();
    }

    /**
     * Clicks every row whose item is a ContentItem with the photo's path; entries of other types
     * are skipped by the instanceof check.
     */
    private void tap(File photo) {
        for (int i = 0; i < items().size(); i++) {
            // items() is read anew on each check, so the current list is used even if it changes
            // after a click.
            if (items().get(i) instanceof ContentItem && ((ContentItem) items().get(i)).item.getPath().equals(photo.getPath())) {
                click(row(album.findViewById(R.id.recycler_file), i));
            }
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; a partial match does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void recognitionFindsTheAppCodes() {
        click(album.findViewById(R.id.btn_add_water));
        click(album.findViewById(R.id.btn_submit));
        // The first dialog shown after submit must be a WaterProgressDialog carrying 水印识别中.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertTrue(progress instanceof WaterProgressDialog);
        assertTrue(shows(progress.getWindow().getDecorView(), "水印识别中"));
        // 3.5 s of idle time lets recognition run over the files, broken.jpg included, before the
        // completion tip is awaited.
        idle(3500);
        waitFor(() -> "水印识别完成".equals(tip()));
        assertFalse(progress.isShowing());
        WaterMarkManager settings = KoinJavaComponent.get(WaterMarkManager.class);
        // String.valueOf compares the value stored for the coded path by its text.
        assertEquals("CODE42", String.valueOf(settings.codeMap.get(coded.getPath())));
        // The plain JPEG yields no code, so recognition must not add a key for it at all.
        assertFalse(settings.codeMap.containsKey(plain.getPath()));
    }

    @Test
    public void copiesTheCodeOfOneAppPhoto() {
        click(album.findViewById(R.id.btn_edit_water));
        // Selecting plain alone and submitting is refused with the tip 只支持App内拍摄的照片.
        tap(plain);
        click(album.findViewById(R.id.btn_submit));
        assertEquals("只支持App内拍摄的照片", tip());
        // Tapping plain again toggles it off, leaving coded as the only selection when submit is
        // pressed.
        tap(plain);
        tap(coded);
        click(album.findViewById(R.id.btn_submit));
        assertEquals("水印码复制成功", tip());
        // The code goes to the system clipboard with the label 水印码, and the code itself is the
        // first item's text.
        ClipData clip = album.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("水印码", clip.getDescription().getLabel().toString());
        assertEquals("CODE42", clip.getItemAt(0).getText().toString());
    }
}
