/*
 * Runs the capture screen's burst tab under Robolectric with native graphics, so the combined
 * burst picture is really encoded and can be decoded to measure it. firstShot opens the screen,
 * switches to the tab, confirms the dialog that appears and waits for one shot. The other helpers
 * wait on the strip's count label, find the showing sheet, lay out the sheet's layout list so its
 * rows exist, and count saved JPEG files. Every test begins with firstShot, which fills the fields
 * the rest read.
 */
package com.zenrafen.exquisite.camera.ui.camera;

import static com.zenrafen.exquisite.camera.ScreenTestKitKt.waitFor;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.databinding.FragmentCaptureBinding;
import com.zenrafen.exquisite.camera.dialog.DialogSheetCapture;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The burst picture's sheet (columns and count, opened from the count in the burst bar) and the
 * burst bar's cancel, which asks before dropping the shots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BurstTest {

    /**
     * These three fields are set only by firstShot, so a test that skips it reads nulls.
     */
    private MainActivity main;
    private CaptureFragment fragment;
    private FragmentCaptureBinding binding;

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The capture screen in the burst tab, its first shot taken. */
    private void firstShot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        ShadowEnvironment.addExternalDir("external");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        fragment = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        binding = fragment.getBinding();
        click(binding.tabView.getBinding().tabPhoto);
        // Choosing the tab brings up a dialog whose button has to be pressed before the first shot
        // is taken.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        shots(1);
    }

    private void shots(int count) {
        // The label is compared as its full text for the given count, so this also checks its
        // wording; shot 0 matches the emptied strip.
        waitFor("shot " + count + " is in the strip", () -> ("已拍" + count + "张").equals(binding.tvCaptureCount.getText().toString()));
    }

    private DialogSheetCapture sheet() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Requiring isResumed skips a dismissed sheet the manager may still list, and null is
            // returned when none is showing, which the cancel checks rely on.
            if (f instanceof DialogSheetCapture && f.isResumed()) return (DialogSheetCapture) f;
        }
        return null;
    }

    /** The sheet's layout choice at [position] (0 单列 … 3 四列). */
    private static View layout(View sheet, int position) {
        RecyclerView layouts = sheet.findViewById(R.id.rv_layout);
        // A RecyclerView creates no view holders until measured and laid out: 1080 px wide exactly
        // and at most 600 px tall, so a position outside that height has no holder and the lookup
        // below returns null.
        layouts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        layouts.layout(0, 0, 1080, layouts.getMeasuredHeight());
        return layouts.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pictures saved in DCIM/llcamera/images. */
    private static int pictures() {
        // list returns null when the images directory does not exist yet, which counts as no
        // pictures.
        String[] names = new File(CameraManager.IMAGES_DIR).list((dir, n) -> n.endsWith(".jpg"));
        return names == null ? 0 : names.length;
    }

    private static String count(View sheet) {
        return ((TextView) sheet.findViewById(R.id.lian_num)).getText().toString();
    }

    @Test
    public void theSheetsColumnsAndCountShapeTheSavedBurstPicture() {
        firstShot();
        click(binding.mustSizeTv);
        View sheet = sheet().requireView();
        click(layout(sheet, 1)); // 双列
        // Five presses of the minus button bring the count to 3, above the floor of 2 tested
        // elsewhere.
        for (int i = 0; i < 5; i++) click(sheet.findViewById(R.id.btn_sheet_sub));
        assertEquals("3", count(sheet));
        click(sheet.findViewById(R.id.btn_sheet_cancel));
        assertEquals(null, sheet());
        assertEquals("3", binding.mustSizeTv.getText().toString());
        // Closing the sheet applies both choices: the count to the label and two columns to the
        // strip's grid.
        assertEquals(2, ((GridLayoutManager) binding.captureView.getLayoutManager()).getSpanCount());

        click(main.findViewById(R.id.btn_shutter));
        shots(2);
        // The third shot reaches the chosen count of 3, so the picture is saved without pressing
        // OK.
        click(main.findViewById(R.id.btn_shutter));
        waitFor("the burst picture is saved at the third shot", () -> "保存成功,请去相册查看".equals(tip()));
        assertEquals(1, pictures());
        // The directory holds exactly one file at this point, so index 0 is the burst picture.
        Bitmap picture = BitmapFactory.decodeFile(new File(CameraManager.IMAGES_DIR).listFiles()[0].getPath());
        // Two columns of 3:4 cells: the three shots take two rows of half-width cells.
        assertEquals(picture.getWidth() * 4 / 3f, picture.getHeight(), 6);
    }

    @Test
    public void oneShotMakesNoPictureAndTheSheetKeepsItsCountsWithinTwoToTwelve() {
        firstShot();
        // Confirming with a single shot is refused with a tip and writes no file.
        click(binding.btnCaptureOk);
        assertEquals("至少两张照片拼图", tip());
        assertEquals(0, pictures());

        click(binding.mustSizeTv);
        View sheet = sheet().requireView();
        // Each layout choice replaces the count with that layout's own value (9, 12, then 8
        // below), and the tip text follows it.
        click(layout(sheet, 2)); // 三列
        assertEquals("9", count(sheet));
        assertEquals("拍摄9张自动完成拼图", ((TextView) sheet.findViewById(R.id.text_tip)).getText().toString());
        click(layout(sheet, 3)); // 四列
        assertEquals("12", count(sheet));
        // At 12 the add button is refused with a tip and the count stays.
        click(sheet.findViewById(R.id.btn_sheet_add));
        assertEquals("最多选择十二张照片", tip());
        assertEquals("12", count(sheet));
        click(layout(sheet, 0)); // 单列
        assertEquals("8", count(sheet));
        // From 8, six presses reach 2; the seventh is refused with the minimum tip.
        for (int i = 0; i < 7; i++) click(sheet.findViewById(R.id.btn_sheet_sub));
        assertEquals("最少选择两张照片", tip());
        assertEquals("2", count(sheet));

        // Reopened, the sheet keeps the picked count rather than the layout's.
        click(sheet.findViewById(R.id.btn_sheet_cancel));
        click(binding.mustSizeTv);
        assertEquals("2", count(sheet().requireView()));
        assertEquals("2", binding.mustSizeTv.getText().toString());
    }

    /** Undoing the only shot empties the strip, so the next shot counts as the first. */
    @Test
    public void undoingTheOnlyShotStartsTheCountAgain() {
        firstShot();
        click(main.findViewById(R.id.btn_redo));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        shots(0);
        click(main.findViewById(R.id.btn_shutter));
        shots(1);
        // The adapter holds one item more than the shots taken: 2 here after one shot, 1 with none
        // after the cancel test.
        assertEquals(2, fragment.getAdapterHolder$camera().captureAdapter.getItemCount());
    }

    @Test
    public void cancellingTheBurstAsksFirstThenDropsItsShots() {
        firstShot();
        click(binding.btnCaptureCancel);
        // The first cancel only asks; dismissing the question keeps the count and the shot files
        // in lianDir.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("离开将不保存刚才的边拍边拼", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        click(ask.findViewById(R.id.btn_cancel));
        assertEquals("已拍1张", binding.tvCaptureCount.getText().toString());
        assertTrue(new File(FileUtils.lianDir).list().length > 0);

        click(binding.btnCaptureCancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        shots(0);
        assertEquals(1, fragment.getAdapterHolder$camera().captureAdapter.getItemCount());
        // Confirming removes the burst directory itself, not just its files, and hides the burst
        // bar.
        assertFalse(new File(FileUtils.lianDir).exists());
        assertEquals(View.GONE, binding.captureBottom.getVisibility());
    }
}
