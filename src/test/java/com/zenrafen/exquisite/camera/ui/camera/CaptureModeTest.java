/*
 * Builds MainActivity under Robolectric without granting permissions, takes the capture fragment's
 * binding and switches to the video tab and then back to the photo tab. After each switch it
 * checks the recording bar's visibility and the mode label's text. The helpers drain the main
 * looper after building and around each click so posted work has run before each assertion, and
 * Koin is stopped after the test.
 */
package com.zenrafen.exquisite.camera.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.databinding.FragmentCaptureBinding;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The capture screen's mode tabs: video shows the recording bar and its mode tip; photo hides the bar. */
@RunWith(RobolectricTestRunner.class)
public class CaptureModeTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks startup posted to the main looper, so the fragment and its views exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks closer than 200 ms to the last are dropped by the throttled listeners. */
    private static void click(View view) {
        // Advancing 300 ms of looper time clears the 200 ms window left by any earlier click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentCaptureBinding capture(MainActivity main) {
        CaptureFragment fragment = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment.getBinding();
    }

    @Test
    public void videoTabShowsTheRecordingBarAndPhotoTabHidesIt() {
        FragmentCaptureBinding binding = capture(mainScreen());
        // Checking only for not VISIBLE lets the bar be either GONE or INVISIBLE at start and
        // after returning to photo.
        assertFalse(binding.captureBar.getVisibility() == View.VISIBLE);

        click(binding.tabView.getBinding().tabVideo);
        assertEquals(View.VISIBLE, binding.captureBar.getVisibility());
        // The mode label changes with the tab, and its text is checked exactly.
        assertEquals("视频打卡", binding.textMode.getText().toString());

        click(binding.tabView.getBinding().tabCamera);
        assertFalse(binding.captureBar.getVisibility() == View.VISIBLE);
        assertEquals("拍照打卡", binding.textMode.getText().toString());
    }
}
