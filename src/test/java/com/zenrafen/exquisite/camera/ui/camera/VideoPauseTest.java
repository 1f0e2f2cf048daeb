/*
 * Tests the control beside the shutter that pauses and continues a recording on MainActivity's
 * capture fragment. The setup follows CaptureTest's open(), with permissions and an external dir
 * before the activity is built, but has no media-store shadow, and the recording is never stopped.
 * Looper time is advanced with idle, and the timer text and recordState (2 recording, 1 paused,
 * per the assertions) are read after each step.
 */
package com.zenrafen.exquisite.camera.ui.camera;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.databinding.FragmentCaptureBinding;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The pause/continue control beside the shutter while a video records (the stand-in camera's recording). */
@RunWith(RobolectricTestRunner.class)
public class VideoPauseTest {

    /**
     * Stops Koin so that the next test's App start can start it again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pauseHoldsTheShownDurationAndContinueCountsOnFromIt() {
        // Granted before the activity is built, so the capture screen can open the camera and
        // record audio.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        ShadowEnvironment.addExternalDir("external");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        CaptureFragment fragment = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentCaptureBinding b = fragment.getBinding();
        click(b.tabView.getBinding().tabVideo);
        click(main.findViewById(R.id.btn_shutter));
        // 2100 ms of looper time reads as two whole seconds.
        idle(2100);
        assertEquals("00:02", b.tvTime.getText().toString());

        // The first click on the control pauses, so the state becomes 1.
        click(b.bottomMenu.getBinding().btnControl);
        assertEquals(1, (int) fragment.getCameraViewModel$camera().getRecordState().getValue());
        idle(5000);
        // Five seconds pass while paused and the timer still shows 00:02, so paused time is not
        // counted.
        assertEquals("00:02", b.tvTime.getText().toString());

        click(b.bottomMenu.getBinding().btnControl);
        // The second click continues, so the state is 2 again.
        assertEquals(2, (int) fragment.getCameraViewModel$camera().getRecordState().getValue());
        idle(2000);
        // Two seconds before the pause plus two after it give 00:04; the five paused seconds are
        // skipped.
        assertEquals("00:04", b.tvTime.getText().toString());
    }
}
