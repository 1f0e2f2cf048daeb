/*
 * Checks the screen shown after a shot, built directly from an intent that carries the shot's path
 * as editPath. newShot installs FakeMediaStore, which empties the images folder, and writes a JPEG
 * there without listing it. Save must then get the file into the store and keep it on disk. Back
 * must delete it.
 */
package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.ui.camera.SaveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The save screen after a shot (opened with "editPath" as the capture screen does): save lists it and finishes; back discards it. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SaveActivity open(File shot) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).putExtra("editPath", shot.getPath());
        return Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    private static File newShot() throws Exception {
        FakeMediaStore.install();
        File shot = new File(FileUtils.ensureImagesDir(), "shot.jpg");
        // Written but not inserted, so any row found later was added by the save.
        FakeMediaStore.writeJpeg(shot);
        return shot;
    }

    @Test
    public void saveListsTheShotAndFinishes() throws Exception {
        File shot = newShot();
        SaveActivity save = open(shot);
        click(save.findViewById(R.id.btn_save));
        // Polled here, unlike back below, which is finishing as soon as its click returns.
        waitFor(save::isFinishing);
        assertEquals("保存成功", tip());
        assertTrue(shot.exists());
        // Queries the fake store by absolute path; exactly one row means the shot was listed once
        // and not duplicated.
        try (Cursor row = save.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                "_data = ?", new String[]{shot.getPath()}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void backDiscardsTheShot() throws Exception {
        File shot = newShot();
        SaveActivity save = open(shot);
        click(save.findViewById(R.id.btn_back));
        assertTrue(save.isFinishing());
        assertFalse(shot.exists());
    }
}
