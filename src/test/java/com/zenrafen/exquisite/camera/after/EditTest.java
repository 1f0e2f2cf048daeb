package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.AlbumTestSupport;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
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

/** The edit screen, opened as PreviewFragment's edit button does, saves a new photo carrying a fresh code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The edit screen opened on a new photo, as PreviewFragment's edit button does, then 保存: the photo it saved. */
    static File editAndSave() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getFilesDir(), "edit.jpg");
        FakeMediaStore.writeJpeg(source, 600, 600, 0xff406080);
        // GPUImage asks for OpenGL ES 2 before it starts.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditActivity.Companion.editPhoto(caller, source.getPath());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        AlbumTestSupport.idle(1000);

        File images = new File(FileUtils.ensureImagesDir());
        List<File> before = Arrays.asList(images.listFiles());
        click(edit.findViewById(R.id.btn_save));
        waitFor(() -> edit.isFinishing());
        List<File> saved = new ArrayList<>(Arrays.asList(images.listFiles()));
        saved.removeAll(before);
        assertEquals(1, saved.size());
        return saved.get(0);
    }

    @Test
    public void saveWritesANewCodedPhotoAndFinishes() throws Exception {
        FakeMediaStore.install();
        File saved = editAndSave();
        // The saved photo carries a new code; the original is kept under it in filesDir/images.
        String[] code = new String[1];
        WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
        lsb.checkIsAppPhoto(e -> null, (p, c) -> {
            code[0] = (String) c;
            return null;
        }, saved.getPath());
        assertEquals(10, code[0].length());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/" + code[0] + ".jpg").exists());
    }
}
