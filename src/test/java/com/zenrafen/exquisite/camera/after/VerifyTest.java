/*
 * Checks the three answers of WatermarkManager.checkIsAppPhoto on files written to filesDir. coded
 * hides CODE42 in a lossless PNG under a chosen key. answer folds whichever callback fires into
 * one string: the error text, or "code " followed by the code.
 */
package com.zenrafen.exquisite.camera.after;

import static org.junit.Assert.assertEquals;

import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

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
        return FakeMediaStore.writeCodedPng(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), "CODE42", key);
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
        // Stays null if neither callback has run by the time checkIsAppPhoto returns, and then
        // every comparison fails.
        return out[0];
    }

    @Test
    public void answersTheCodeModifiedOrNotAnAppPhoto() throws Exception {
        File plain = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plain.jpg");
        FakeMediaStore.writeJpeg(plain);
        assertEquals("code CODE42", answer(coded("app.png", lsb.secretKey)));
        // Appending x to the key hides the code under a key the manager does not hold, which must
        // give the modified answer rather than the not-an-app-photo one.
        assertEquals("水印照片被修改过，无法去除水印", answer(coded("other.png", lsb.secretKey + "x")));
        assertEquals("不是app内拍摄的水印照片", answer(plain));
    }
}
