/*
 * Robolectric tests that drive the capture fragment inside MainActivity with clicks and looper
 * time, then check the files it writes under CameraManager.IMAGES_DIR, the dialogs it shows and
 * the intents it starts. The Scanner shadow replaces MediaScannerConnection.scanFile, so every
 * saved path is added both to a FakeMediaStore and to a shared set. The shot and shoot helpers
 * find a new file by comparing that set before and after a shutter click. Each test must call
 * open() first: it installs a fresh store, clears the set, grants permissions and builds the
 * activity. The @After method puts the settings a test may change back to their starting values
 * and lets the writes finish before Koin is stopped.
 */
package com.zenrafen.exquisite.camera.ui.camera;

import static com.zenrafen.exquisite.camera.ScreenTestKitKt.waitFor;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.RawResources;
import com.zenrafen.exquisite.camera.after.ChangeWaterTest;
import com.zenrafen.exquisite.camera.after.ClearWaterTest;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.databinding.FragmentCaptureBinding;
import com.zenrafen.exquisite.camera.databinding.LayoutBottomMenuBinding;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;
import com.zenrafen.exquisite.camera.ui.settings.SettingActivity;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;
import com.zenrafen.exquisite.camera.views.ShutterButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The shutter on the capture screen (the camera device is the stand-in camera): a watermarked,
 * coded photo in DCIM/llcamera/images, opened on the photo screen, its original kept under its code
 * for the album's change and clear; a watermarked video; the burst strip saved as one picture; and
 * their rules; the settings' photo resolution and shutter sound on the shot, and the bottom menu
 * while a video records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CaptureTest.Scanner.class)
public class CaptureTest {

    /**
     * Kept so that a test can drive the activity's lifecycle, as the location test does with pause
     * and resume.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private CaptureFragment fragment;
    /**
     * The last PhotoActivity intent that photoScreenOpened saw; once set, it stays set for the
     * rest of the test.
     */
    private Intent opened;

    /** The media scanner as on a device: each path is listed in the media store and the listener hears its Uri. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Static because shadow methods are static, and it lives across tests, so open() clears
         * it. It is a concurrent set so that waitFor can poll it while a scan adds to it.
         */
        static final Set<String> scanned = ConcurrentHashMap.newKeySet();
        /**
         * Set by open() before any shutter click, so it is always the store of the test that is
         * running.
         */
        static FakeMediaStore store;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                // Each path gets its own new row, and that row's id is appended to the external
                // Files content Uri handed to the listener.
                long id = store.addFile(new File(path));
                // Recorded only after the store holds the row, so a waiter that sees the path can
                // also find the row.
                scanned.add(path);
                // A caller may pass no listener, and its path is still stored and recorded.
                if (callback != null) callback.onScanCompleted(path, ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id));
            }
        }
    }

    /**
     * Puts back save-origin off, photo resolution 2 (the 高清 value in the resolution test) and
     * shutter sound off. It does this only when the test opened the screen.
     */
    @After
    public void stopKoin() throws InterruptedException {
        if (fragment != null) {
            fragment.getSettingViewModel$camera().updateSaveOrigin(false);
            fragment.getSettingViewModel$camera().updatePhotoRadio(2);
            fragment.getSettingViewModel$camera().updateCaptureVol(false);
        }
        // DataStore edits run their transform on the main looper: let them finish before it resets.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms sleep plus 25 ms of looper time give the DataStore edits
            // about half a second of both real and looper time.
            Thread.sleep(25);
            idle(25);
        }
        // Koin refuses a second start while one is running, so each test's new App needs this
        // stop.
        GlobalContext.INSTANCE.stopKoin();
    }

    private FragmentCaptureBinding open() {
        // A new store for each test, and the static set cleared, so photo() and shoot() see only
        // this test's files.
        Scanner.store = FakeMediaStore.install();
        Scanner.scanned.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the capture screen's first permission checks
        // pass.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        ShadowEnvironment.addExternalDir("external");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // Gives the fragment time to attach and its camera time to come up before the container is
        // read.
        idle(500);
        fragment = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment.getBinding();
    }

    private static File photo(String name) {
        // Matches on the start of the name, so photo("IMG_") never matches "ORIGIN_IMG_…".
        // listFiles returns null when the folder does not exist yet, and that case returns null
        // here.
        File[] files = new File(CameraManager.IMAGES_DIR).listFiles((dir, n) -> n.startsWith(name));
        return files == null || files.length == 0 ? null : files[0];
    }

    private static boolean scanned(File file) {
        // Null-safe, so waitFor can poll before the file exists.
        return file != null && Scanner.scanned.contains(file.getPath());
    }

    /** The photo screen the capture screen opened, once it has. */
    private boolean photoScreenOpened() {
        // Drains every recorded start and keeps the last PhotoActivity one. Starts of other
        // screens are dropped, and a later call sees only new starts.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(PhotoActivity.class.getName())) opened = next;
        }
        return opened != null;
    }

    /** A photo taken on the camera tab, once saved and scanned. */
    private File shot() {
        FragmentCaptureBinding binding = open();
        // Switches to the single-photo tab; the photo tab runs the burst instead.
        click(binding.tabView.getBinding().tabCamera);
        return shoot();
    }

    /** A photo taken with the shutter on the open screen, once saved and scanned. */
    private File shoot() {
        // A snapshot taken before the click; afterwards the difference holds the paths this shot
        // scanned, and the first one from its iterator is returned.
        Set<String> before = new HashSet<>(Scanner.scanned);
        click(main.findViewById(R.id.btn_shutter));
        waitFor("the photo is saved and scanned", () -> Scanner.scanned.size() > before.size());
        Set<String> added = new HashSet<>(Scanner.scanned);
        added.removeAll(before);
        return new File(added.iterator().next());
    }

    /** The code read back from [file]'s pixels. */
    private static String code(File file) {
        // Filled from the reader's callback, which can come from another thread, and polled here.
        AtomicReference<String> code = new AtomicReference<>();
        KoinJavaComponent.<WatermarkManager>get(WatermarkManager.class)
                .checkIsAppPhoto(e -> null, (p, c) -> { code.set((String) c); return null; }, file.getPath());
        waitFor("the code is read back from the pixels", () -> code.get() != null);
        return code.get();
    }

    /** Pixels far from the stand-in frame's plain grey: what was drawn on it (LSB changes are ±1). */
    private static int drawn(File file) {
        // Counts pixels whose red channel differs from Color.GRAY's red (136) by more than 24. So
        // red values from 112 to 160 count as background, and the ±1 changes of the hidden code
        // never count.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Math.abs(Color.red(bitmap.getPixel(x, y)) - Color.red(Color.GRAY)) > 24) count++;
            }
        }
        return count;
    }

    @Test
    public void shutterSavesAnUprightWatermarkedPhotoWhoseCodeFindsItsWatermark() {
        File saved = shot();
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        // The size the capture asked for, read back from the same Koin CameraManager.
        Size asked = KoinJavaComponent.<CameraManager>get(CameraManager.class).getPreviewSize();
        // The sensor's landscape frame is turned upright to the size the capture asked for.
        assertEquals(asked.getWidth(), bitmap.getWidth());
        assertEquals(asked.getHeight(), bitmap.getHeight());
        // More than 200 changed pixels means the watermark and code were drawn, not just hidden in
        // low bits.
        assertTrue("the watermark and 防伪码 are drawn", drawn(saved) > 200);
        assertNull("no original kept with the setting off", photo("ORIGIN_"));

        AtomicReference<Object> stored = new AtomicReference<>();
        // The static search is given the manager instance, and its callback receives the stored
        // watermark.
        WaterMarkManager.searchWaterMarkCode(KoinJavaComponent.get(WaterMarkManager.class), code(saved), c -> { stored.set(c); return null; });
        waitFor("the code finds its stored watermark", () -> stored.get() != null);

        waitFor("the photo screen opens", this::photoScreenOpened);
        assertFalse(opened.getBooleanExtra(PhotoActivity.IS_VIDEO, false));
        Uri uri = opened.getParcelableExtra(PhotoActivity.MEDIA_URI);
        assertNotNull(uri);
        // Building PhotoActivity from the captured intent shows that its extras are enough for the
        // screen to open and stay open.
        assertFalse(Robolectric.buildActivity(PhotoActivity.class, opened).setup().get().isFinishing());
    }

    @Test
    public void aShotKeepsItsOriginalUnderItsCodeForChangeAndClear() {
        String code = code(shot());
        // The original is expected under the app's files dir as images/<code>.jpg, so the code
        // read from the pixels names the file.
        String original = new File(main.getFilesDir(), "images/" + code + ".jpg").getPath();
        // Album → 批量加水印 → recognition → tap opens it under its watermark; 去水印 finds it too.
        assertEquals(original, ChangeWaterTest.changeScreen(ChangeWaterTest.recogniseAndTap()).getImageUri());
        assertEquals(original, ClearWaterTest.clearTheOnlyPhoto().getImagePath());
    }

    @Test
    public void videoTabRecordsForAsLongAsShownThenSavesTheWatermarkedVideo() {
        FragmentCaptureBinding binding = open();
        click(binding.tabView.getBinding().tabVideo);
        click(main.findViewById(R.id.btn_shutter));
        // 2100 ms of looper time is two whole seconds of recording, so the timer shows 00:02.
        idle(2100);
        assertEquals("00:02", binding.tvTime.getText().toString());
        click(main.findViewById(R.id.btn_shutter));
        // The video's name starts with VID_, and the test waits until that file has been scanned.
        waitFor("the video is saved and scanned", () -> scanned(photo("VID_")));
        assertTrue(photo("VID_").length() > 0);
        waitFor("the raw recording and the overlay are removed from the cache",
                () -> new File(CameraManager.CACHE_DIR).list().length == 0);
        waitFor("the video opens", this::photoScreenOpened);
        assertTrue(opened.getBooleanExtra(PhotoActivity.IS_VIDEO, false));
    }

    @Test
    public void aVideoStopsByItselfAtSixtyMinutesAndIsSaved() {
        FragmentCaptureBinding binding = open();
        click(binding.tabView.getBinding().tabVideo);
        click(main.findViewById(R.id.btn_shutter));
        CameraViewModel camera = fragment.getCameraViewModel$camera();
        // Advances one minute of looper time per step while the state is 2, which is recording
        // (VideoPauseTest reads 2 while recording). The 65-step limit ends the loop even if the
        // 60-minute stop never happens.
        for (int minute = 0; minute < 65 && camera.getRecordState().getValue() == 2; minute++) idle(60_000);
        // 3600 seconds is the 60 minutes the tip names.
        assertEquals(3600, (int) camera.getRecordDuration().getValue());
        waitFor("the video is saved and scanned", () -> scanned(photo("VID_")));
        // The tip comes before the watermark step's progress dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
            TextView tip = dialog.findViewById(R.id.qmui_tip_content_id);
            return tip != null && "已达到最大时长60分钟，自动结束录像！".equals(tip.getText().toString());
        }));
    }

    @Test
    public void burstFillsTheStripThenSavesItAsOnePicture() {
        FragmentCaptureBinding binding = open();
        // Opening the photo tab shows the burst's first-shot dialog.
        click(binding.tabView.getBinding().tabPhoto);
        // The burst's first-shot dialog takes the first photo.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        // The number of shots the burst needs. The loop clicks the shutter must−1 more times, each
        // after the count shows the shots so far. With 4 it waits for 已拍1张, 已拍2张 and 已拍3张 in turn,
        // for 4 shots in all.
        int must = fragment.getCameraViewModel$camera().getMustSize().getValue();
        for (int shot = 1; shot < must; shot++) {
            String count = "已拍" + shot + "张";
            waitFor("the shot is in the strip", () -> count.equals(binding.tvCaptureCount.getText().toString()));
            click(main.findViewById(R.id.btn_shutter));
        }
        // tip() reads the latest tip text; this one appears once the burst picture is written.
        waitFor("the burst picture is saved", () -> "保存成功,请去相册查看".equals(tip()));

        File[] pictures = new File(CameraManager.IMAGES_DIR).listFiles((dir, n) -> n.endsWith(".jpg"));
        // Exactly one .jpg in the images folder, so the burst frames were not saved there one by
        // one.
        assertEquals(1, pictures.length);
        assertNotNull(BitmapFactory.decodeFile(pictures[0].getPath()));
        // The strip is emptied and the burst's frames are gone.
        assertEquals(1, fragment.getAdapterHolder$camera().captureAdapter.getItemCount());
        assertFalse(new File(FileUtils.lianDir).exists());
        assertEquals(View.GONE, binding.captureBottom.getVisibility());
    }

    @Test
    public void redoDropsTheLastBurstShotFromTheStrip() {
        FragmentCaptureBinding binding = open();
        click(binding.tabView.getBinding().tabPhoto);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        waitFor("the first shot", () -> "已拍1张".equals(binding.tvCaptureCount.getText().toString()));
        click(main.findViewById(R.id.btn_shutter));
        waitFor("the second shot", () -> "已拍2张".equals(binding.tvCaptureCount.getText().toString()));

        click(main.findViewById(R.id.btn_redo));
        // Redo asks for confirmation first, and btn_sure accepts it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor("the redo", () -> "已拍1张".equals(binding.tvCaptureCount.getText().toString()));
        // One shot plus the extra item gives 2.
        assertEquals(2, fragment.getAdapterHolder$camera().captureAdapter.getItemCount());
        // The next shot takes the dropped one's place.
        click(main.findViewById(R.id.btn_shutter));
        waitFor("the shot after the redo", () -> "已拍2张".equals(binding.tvCaptureCount.getText().toString()));
        // Two shots plus the extra item gives 3, so the new shot replaced the dropped one rather
        // than adding to it.
        assertEquals(3, fragment.getAdapterHolder$camera().captureAdapter.getItemCount());
    }

    @Test
    public void saveOriginKeepsThePlainPhotoBesideTheWatermarkedOne() {
        FragmentCaptureBinding binding = open();
        // The switch sits on the open main screen, so it is clicked there and the test waits for
        // the fragment's view model to see it.
        main.findViewById(R.id.switch_save_origin).performClick();
        waitFor("the setting is on", () -> fragment.getSettingViewModel$camera().getSaveOrigin().getValue());
        click(binding.tabView.getBinding().tabCamera);
        click(main.findViewById(R.id.btn_shutter));
        waitFor("both photos are saved and scanned", () -> scanned(photo("IMG_")) && scanned(photo("ORIGIN_IMG_")));
        // The original's name is ORIGIN_ plus the watermarked photo's name.
        assertEquals("ORIGIN_" + photo("IMG_").getName(), photo("ORIGIN_IMG_").getName());
        // Zero pixels far from grey means nothing was drawn on the original.
        assertEquals("the original has no watermark", 0, drawn(photo("ORIGIN_IMG_")));
    }

    /** The settings screen, as the drawer's 设置 opens it over the camera screen. */
    private static SettingActivity settings() {
        // Built on its own rather than through the drawer. Its choices reach the capture fragment
        // only through stored settings, so each check waits on the fragment's view model.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(300);
        return settings;
    }

    /** A photo's size, read from its header. */
    private static Size size(File photo) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read: decodeFile returns null and fills outWidth and outHeight.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        return new Size(bounds.outWidth, bounds.outHeight);
    }

    @Test
    public void thePhotoResolutionChosenInTheSettingsSizesTheNextPhoto() {
        FragmentCaptureBinding binding = open();
        click(binding.tabView.getBinding().tabCamera);
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.btn_photo_resolution));
        click(settings.findViewById(R.id.checkbox3));
        // checkbox3 stores 1 in the value read through getAutoSave, and the next shot is expected
        // to be 1200×1600.
        waitFor("一般 is stored", () -> Integer.valueOf(1).equals(fragment.getSettingViewModel$camera().getAutoSave().getValue()));
        assertEquals(new Size(1200, 1600), size(shoot()));
        click(settings.findViewById(R.id.checkbox2));
        // checkbox2 stores 2, and the next shot is expected to be 1920×2560, also 3:4 upright.
        waitFor("高清 is stored", () -> Integer.valueOf(2).equals(fragment.getSettingViewModel$camera().getAutoSave().getValue()));
        assertEquals(new Size(1920, 2560), size(shoot()));
    }

    @Test
    public void theShutterSoundPlaysOnAShotWithTheSettingOnAndNotWithItOff() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Default media info for any source, so Robolectric accepts whatever source the app sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        FragmentCaptureBinding binding = open();
        click(binding.tabView.getBinding().tabCamera);
        CompoundButton sound = settings().findViewById(R.id.switch_vol);
        sound.setChecked(true);
        waitFor("the setting is on", () -> fragment.getSettingViewModel$camera().getCaptureVol().getValue());
        shoot();
        // With the setting on, one shot creates exactly one player, and it plays the camera_click
        // resource.
        assertEquals(1, players.size());
        assertEquals(RawResources.camera_click, players.get(0).getSourceResId());
        // Played through (a second), the player is released.
        idle(1000);
        // END is the released state, reached after one second of looper time.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        sound.setChecked(false);
        waitFor("the setting is off", () -> !fragment.getSettingViewModel$camera().getCaptureVol().getValue());
        shoot();
        // Still one player: the shot with the setting off created none.
        assertEquals(1, players.size());
    }

    @Test
    public void whileAVideoRecordsTheShutterShowsItAndTheAlbumPlaceUserAndWatermarkButtonsAreOff() {
        // The menu binding comes from open(), and the fragment field is set by the same call.
        LayoutBottomMenuBinding menu = open().bottomMenu.getBinding();
        click(fragment.getBinding().tabView.getBinding().tabVideo);
        View[] buttons = {menu.btnAlbum, menu.btnLocal, menu.btnUser, menu.btnWater};
        click(menu.btnShutter);
        // The first click starts recording, so the shutter shows RECORDING and all four buttons
        // are disabled.
        assertEquals(ShutterButton.RecordType.RECORDING, ((ShutterButton) menu.btnShutter).getState());
        for (View button : buttons) assertFalse(button.isEnabled());
        click(menu.btnShutter);
        waitFor("the video is saved and scanned", () -> scanned(photo("VID_")));
        // Once the video is saved, the shutter is back to CAPTURE and the same four buttons are
        // enabled again.
        assertEquals(ShutterButton.RecordType.CAPTURE, ((ShutterButton) menu.btnShutter).getState());
        for (View button : buttons) assertTrue(button.isEnabled());
    }

    @Test
    public void backFromTheLocationPermissionRestartsLocationOnce() {
        open();
        CameraManager camera = KoinJavaComponent.get(CameraManager.class);
        // Set on leaving for the location permission screen; the resume on return restarts location.
        camera.setPendingFlag(true);
        // A pause and resume in the same test runs the resume path that reads and clears the flag.
        screen.pause().resume();
        assertFalse(camera.getPendingFlag());
    }
}
