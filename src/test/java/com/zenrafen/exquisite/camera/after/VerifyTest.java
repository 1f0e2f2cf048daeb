package com.zenrafen.exquisite.camera.after;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.steganography.WatermarkPayload;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

/** WatermarkManager.checkIsAppPhoto: the code of an app photo, 被修改过 when it does not decrypt, else not an app photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyTest {

    private final WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private File coded(String name, String key) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap source = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(0xff808080);
        WatermarkManager.encodeMessage(new WatermarkPayload("CODE42", key, source), payload -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((WatermarkPayload) payload).outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        });
        return file;
    }

    private String answer(File photo) {
        String[] out = new String[1];
        lsb.checkIsAppPhoto(error -> {
            out[0] = (String) error;
            return Unit.INSTANCE;
        }, (path, code) -> {
            out[0] = "code " + code;
            return Unit.INSTANCE;
        }, photo.getPath());
        return out[0];
    }

    @Test
    public void answersTheCodeModifiedOrNotAnAppPhoto() throws Exception {
        File plain = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plain.jpg");
        FakeMediaStore.writeJpeg(plain);
        assertEquals("code CODE42", answer(coded("app.png", lsb.secretKey)));
        assertEquals("水印照片被修改过，无法去除水印", answer(coded("other.png", lsb.secretKey + "x")));
        assertEquals("不是app内拍摄的水印照片", answer(plain));
    }
}
