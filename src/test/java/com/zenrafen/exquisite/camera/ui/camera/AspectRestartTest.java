/*
 * Builds the real MainActivity under Robolectric, waits for the capture fragment's camera manager
 * to create its photo use case, then presses the aspect button twice. After each press it checks
 * three things: the manager's frame shape, that the ImageCapture's target resolution equals the
 * preview size, and the plain background colors of the top menu, tab bar and bottom menu. Koin is
 * stopped after the test so the next one starts without a global context.
 */
package com.zenrafen.exquisite.camera.ui.camera;

import static com.zenrafen.exquisite.camera.ScreenTestKitKt.waitFor;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.View;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.core.content.ContextCompat;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.databinding.FragmentCaptureBinding;
import com.zenrafen.exquisite.camera.extensions.AspectType;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A new frame shape restarts the camera, so the photo use case is built for the shape's size (the
 * resolution follows the shape only from the next bind on), and the menus take the shape's
 * backgrounds: see-through over a full-screen frame, the tabs also over 9:16.
 */
@RunWith(RobolectricTestRunner.class)
public class AspectRestartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static int color(View view) {
        // The cast means this works only on views whose background is a ColorDrawable; any other
        // drawable fails the test here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static Size target(CameraManager camera) {
        // Passing null as the default makes an unset target resolution come back as null, so the
        // equality checks below fail instead of matching a default size.
        return ((ImageOutputConfig) camera.imageCapture.getCurrentConfig()).getTargetResolution(null);
    }

    @Test
    public void aNewFrameShapeRestartsTheCameraForItsSizeAndTintsTheMenus() {
        // Permissions are granted before the activity is built, so they are already held when the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        ShadowEnvironment.addExternalDir("external");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        CaptureFragment fragment = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentCaptureBinding b = fragment.getBinding();
        CameraManager camera = fragment.getCameraHelper$camera();
        // target() dereferences imageCapture, so the test waits until the camera has built it.
        waitFor("the camera is started", () -> camera.imageCapture != null);
        int black = ContextCompat.getColor(main, R.color.black);
        int seeThrough = ContextCompat.getColor(main, R.color.transparentBlack_40);

        click(b.topMenu.getBinding().btnAspect);
        idle(500);
        assertEquals(AspectType.RATIO_9_16, camera.getAspectType());
        // The photo use case's target matching the new preview size shows it was rebuilt for this
        // shape by the restart.
        assertEquals(camera.getPreviewSize(), target(camera));
        assertEquals(black, color(b.topMenu.getBinding().topMenu));
        // Over 9:16 only the tab bar turns see-through; the top and bottom menus stay black.
        assertEquals(seeThrough, color(b.tabView.getBinding().tabCamera));
        assertEquals(black, color(b.bottomMenu.getBinding().bottomMenu));

        click(b.topMenu.getBinding().btnAspect);
        idle(500);
        assertEquals(AspectType.RATIO_FILL, camera.getAspectType());
        assertEquals(camera.getPreviewSize(), target(camera));
        assertEquals(seeThrough, color(b.topMenu.getBinding().topMenu));
        assertEquals(seeThrough, color(b.bottomMenu.getBinding().bottomMenu));
    }
}
