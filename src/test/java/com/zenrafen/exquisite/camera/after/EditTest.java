/*
 * Drives the photo editor in Robolectric with native graphics and checks what a save leaves on
 * disk. openEdit writes a 600×600 JPEG, lets EditActivity's companion build the launch intent from
 * a bare caller activity, and starts the editor from that recorded intent. save snapshots the
 * images folder, taps save, waits for the editor to finish and returns the single new file.
 * hasANewCode reads that file's embedded code through the Koin-provided WatermarkManager and looks
 * for the kept copy. Each test installs FakeMediaStore first, so the images folder starts empty.
 */
package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.row;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.AlbumTestSupport;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.stickerview.StickerView;
import com.zenrafen.exquisite.camera.ui.camera.EditActivity;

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

/** The edit screen, opened as PreviewFragment's edit button does, saves a new photo carrying a fresh code (with a picked filter too). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {

    @After
    public void stopKoin() {
        // Clears the global Koin context after each test so the next test's application can start
        // Koin again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void saveWritesANewCodedPhotoAndFinishes() throws Exception {
        FakeMediaStore.install();
        hasANewCode(editAndSave());
    }

    /** 滤镜: the menu shows its thumbnails; a picked filter replaces the shown photo, which then saves as a new coded photo. */
    @Test
    public void aFilterPickedFromTheMenuIsSaved() throws Exception {
        FakeMediaStore.install();
        EditActivity edit = openEdit();
        click(edit.findViewById(R.id.btn_filter));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.filter_menu).getVisibility());
        RecyclerView filters = edit.findViewById(R.id.filter_view);
        // Row 5 must be laid out and hold a thumbnail before it is tapped; row lays the list out
        // at 1080×1920 so that holder exists.
        assertNotNull(((ImageView) row(filters, 5).findViewById(R.id.show_view)).getDrawable());
        StickerView photo = edit.findViewById(R.id.sticker_view);
        // Kept to compare by identity: picking a filter must put a new bitmap object into the
        // sticker view.
        Bitmap original = photo.getOriginBitmap();
        click(row(filters, 5).findViewById(R.id.show_view));
        assertEquals(View.VISIBLE, row(filters, 5).findViewById(R.id.check_view).getVisibility());
        assertNotSame(original, photo.getOriginBitmap());
        hasANewCode(save(edit));
    }

    /** The edit screen, opened as PreviewFragment's edit button does. */
    private static EditActivity openEdit() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getFilesDir(), "edit.jpg");
        FakeMediaStore.writeJpeg(source, 600, 600, 0xff406080);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditActivity.Companion.editPhoto(caller, source.getPath());
        // editPhoto only starts an activity from caller, so the editor is built from the intent
        // Robolectric recorded, with whatever extras editPhoto put in it.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        AlbumTestSupport.idle(1000);
        return edit;
    }

    /** The edit screen opened on a new photo, then 保存: the photo it saved. */
    static File editAndSave() throws Exception {
        return save(openEdit());
    }

    private static File save(EditActivity edit) {
        File images = new File(FileUtils.ensureImagesDir());
        // The listing before the save; removing it from the listing after the save leaves only
        // files the save created, and exactly one is required.
        List<File> before = Arrays.asList(images.listFiles());
        click(edit.findViewById(R.id.btn_save));
        // Polls the main looper until the editor finishes, so the listing below is taken after the
        // save's output.
        waitFor(() -> edit.isFinishing());
        List<File> saved = new ArrayList<>(Arrays.asList(images.listFiles()));
        saved.removeAll(before);
        assertEquals(1, saved.size());
        return saved.get(0);
    }

    private void hasANewCode(File saved) {
        // The saved photo carries a new code; the original is kept under it in filesDir/images.
        String[] code = new String[1];
        WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
        // The success callback stores the code and the error callback does nothing, so an
        // unrecognised photo leaves code[0] null and the length check below fails.
        lsb.checkIsAppPhoto(e -> null, (p, c) -> {
            code[0] = (String) c;
            return null;
        }, saved.getPath());
        // The code must be 10 characters; its value names the kept file, e.g. code X is looked for
        // as filesDir/images/X.jpg.
        assertEquals(10, code[0].length());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/" + code[0] + ".jpg").exists());
    }
}
