/*
 * Robolectric tests that drive the puzzle screen and the screens it opens, checking what each edit
 * leaves on the report pages, the store or the disk. A test opens PuzzleActivity through open()
 * with photo paths in the diyImageListSelect extra, or reaches it from MainActivity,
 * PreviewActivity or WaterEditActivity. It then follows each started Intent with next(), which
 * checks the class, builds that activity and records its controller in the shared screens list.
 * The puzzle field holds the screen that page() reads, so it must be set before any page lookup.
 * click() and tap() run the main looper on both sides of each tap so posted work lands before the
 * asserts, and teardown destroys every recorded screen and clears the stores.
 */
package com.zenrafen.exquisite.camera.puzzle;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.tip;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment;
import com.zenrafen.exquisite.camera.ui.camera.PreviewActivity;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean;
import com.zenrafen.exquisite.camera.ui.water.WaterEditActivity;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.ui.puzzle.DiyImageEntity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;
import com.zenrafen.exquisite.camera.ui.puzzle.DiyTextEntity;
import com.zenrafen.exquisite.camera.ui.puzzle.EditOptionEntity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleAddDiyOptionActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleAddDiyTextActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleChangeOptionActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleCompanyBrandActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleEditOptionActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleSearchBrandActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleSearchBrandImageListFragment;
import com.zenrafen.exquisite.camera.views.ViewPagerFragmentAdapter;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleTextToBrandDialog;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleWorkReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The puzzle screen as the album's puzzle action opens it: an Intent with `diyImageListSelect`. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTest {

    /**
     * Photos and saved puzzles share this folder; the save tests count its entries before and
     * after the save to see exactly one new file.
     */
    private final File images = new File(FileUtils.ensureImagesDir());
    /**
     * Two small photos, written again before each test; tests compare a page's image list against
     * their paths in order.
     */
    private File a, b;
    /**
     * Every activity built through start() lands here, so teardown can take each one down whether
     * or not the test finished it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set by open(), or by next() in the tests that reach the puzzle screen from elsewhere; page()
     * reads its fragments.
     */
    private PuzzleActivity puzzle;

    /**
     * Each test gets both photos before it runs; a file with the same name is written over.
     */
    @Before
    public void photos() throws Exception {
        a = photo("a.jpg");
        b = photo("b.jpg");
    }

    /**
     * Runs after every test, even a failed one, so state a test leaves behind cannot change the
     * next test's result.
     */
    @After
    public void stopKoin() throws Exception {
        // PictureSelector drops a pick within 600 ms of the last one, on a clock each test restarts.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private and static, hence setAccessible and the null target; zero makes the
        // next pick count as the first.
        last.setAccessible(true);
        last.setLong(null, 0L);
        // LiveEventBus outlives the test: a live page of an earlier test would answer its events.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // The MMKV stand-in keeps the pages' stores across tests.
        for (String id : List.of("puzzleWorkReport", "puzzleWorkFile", "puzzleWorkCompare")) {
            // Each listed key is removed from each of the three stores, so every page starts on
            // its defaults; one test asserts that TITLE is absent, and another seeds BRAND_1
            // before opening.
            for (String key : List.of("BRAND_1", "BRAND_2", "TITLE", "TITLE_SMALL", "REPORTER", "DATE",
                    "WORK_BEFORE", "WORK_AFTER", "DIY_OPTION_LIST", "THEME_COLOR_SELECT")) {
                MMKV.mmkvWithID(id).removeValueForKey(key);
            }
        }
        // Koin's global context outlives the test; stopping it lets the next test's application
        // start Koin again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A 40 by 30 JPEG filled with one opaque colour, which is enough for the grids and the saved
     * puzzle to decode.
     */
    private File photo(String name) throws Exception {
        return FakeMediaStore.writeJpeg(new File(images, name), 40, 30, 0xff3366cc);
    }

    /**
     * The main looper is paused under Robolectric; this moves its clock forward by millis and runs
     * each task that falls due in that window.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * With no files the extra carries an empty list, which the no-photo save test relies on.
     */
    private void open(File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putStringArrayListExtra("diyImageListSelect", paths);
        puzzle = start(PuzzleActivity.class, intent);
        // Ten rounds give one second of looper time and about 300 ms of real time, so work
        // finishing off the main thread has wall-clock time to post back before the test looks at
        // the pages.
        for (int i = 0; i < 10; i++) {
            idle(100);
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * The idle before the tap settles posted work from earlier steps; the half second after lets
     * the click's own posted work and any started screen's setup run.
     */
    private static void click(View view) {
        idle(300);
        view.performClick();
        idle(500);
    }

    /** Taps row [position] of [list] after laying it out. */
    private static void tap(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null and the tap fails on a null view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle(300);
        // The position must be among the rows that fit in 1080 by 1920, or no view holder exists
        // for it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * fragments exist when this returns.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Starts the screen [from] asked for last, after checking its class. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so each
        // started screen can be followed once; with nothing queued it returns null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The text view under [root] that shows [text] (a tab title of an indicator). */
    private static View titled(View root, String text) {
        // A depth-first search that returns the first match; contentEquals compares characters, so
        // a styled title still matches the plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = titled(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the puzzle screen on one photo, then the first page's field editing screen. */
    private PuzzleEditOptionActivity openEditScreen() {
        // Tapping the top area of page 0 is how a user reaches the field editor, so edits saved
        // there go to page 0 only.
        open(a);
        click(page(0).requireView().findViewById(R.id.ll_top_area));
        return next(puzzle, PuzzleEditOptionActivity.class);
    }

    /**
     * The fragment list is in page order, the same index that getCurrentPageIndex reports; the
     * tests use pages 0 to 2.
     */
    private PuzzleWorkReportFragment page(int index) {
        return puzzle.getFragments().get(index);
    }

    private static List<String> images(PuzzleWorkReportFragment page) {
        List<String> out = new ArrayList<>();
        // The adapter's data is the order the grid shows, so a delete or an added pick can be
        // checked as a list.
        for (DiyImageEntity e : page.getDiyImageAdapter().getData()) out.add(e.image);
        return out;
    }

    @Test
    public void opensOnTheWorkReportPageWithThePassedPhotos() {
        open(a, b);
        assertEquals(0, puzzle.getCurrentPageIndex());
        assertEquals(List.of(a.getPath(), b.getPath()), images(page(0)));
        assertEquals(List.of(), images(page(1)));
    }

    @Test
    public void templateTileMovesToItsPage() {
        open(a);
        tap(puzzle.findViewById(R.id.rv_model), 2);
        assertEquals(2, puzzle.getCurrentPageIndex());
        assertEquals(View.VISIBLE, page(2).requireView().findViewById(R.id.ll_work_compare).getVisibility());
        assertEquals(View.GONE, page(0).requireView().findViewById(R.id.ll_work_compare).getVisibility());
    }

    @Test
    public void layoutTileSetsTheColumnsOfEveryPage() {
        open(a, b);
        click(titled(puzzle.findViewById(R.id.magic_indicator), "布局"));
        assertEquals(View.GONE, puzzle.findViewById(R.id.rv_model).getVisibility());
        tap(puzzle.findViewById(R.id.rv_layout), 2);
        for (int i = 0; i < 3; i++) {
            RecyclerView grid = page(i).requireView().findViewById(R.id.rv_diy_image);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void saveWritesTheCurrentPageAsAJpegAndEmptiesIt() {
        open(a, b);
        int before = images.list().length;
        click(puzzle.findViewById(R.id.tv_save));
        assertEquals("图片保存成功", tip());
        assertEquals(before + 1, images.list().length);
        assertEquals(List.of(), images(page(0)));
    }

    @Test
    public void saveWithoutPhotosAsksForOne() {
        open();
        int before = images.list().length;
        click(puzzle.findViewById(R.id.tv_save));
        assertEquals("请至少选择一张图片", tip());
        assertEquals(before, images.list().length);
    }

    @Test
    public void titleEditedThroughTheEditScreensShowsOnTheReportPage() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_title));
        PuzzleChangeOptionActivity change = next(edit, PuzzleChangeOptionActivity.class);
        EditText field = change.findViewById(R.id.et_title);
        assertEquals("工作汇报", field.getText().toString());
        field.setText("周报");
        click(change.findViewById(R.id.tv_save));
        assertTrue(change.isFinishing());
        assertEquals("周报", ((TextView) edit.findViewById(R.id.tv_desc_title)).getText().toString());
        click(edit.findViewById(R.id.tv_save));
        assertTrue(edit.isFinishing());
        assertEquals("周报", ((TextView) page(0).requireView().findViewById(R.id.tv_title_big)).getText().toString());
        assertEquals("工作汇报", ((TextView) page(1).requireView().findViewById(R.id.tv_title_big)).getText().toString());
    }

    @Test
    public void textBlockIsAddedToTheCurrentPageOnly() {
        open(a);
        click(puzzle.findViewById(R.id.btn_add_text));
        PuzzleAddDiyTextActivity add = next(puzzle, PuzzleAddDiyTextActivity.class);
        ((EditText) add.findViewById(R.id.et_title)).setText("进度");
        ((EditText) add.findViewById(R.id.et_content)).setText("完成");
        assertEquals("标题（2/100）", ((TextView) add.findViewById(R.id.tv_title_count)).getText().toString());
        assertEquals("描述（2/800）", ((TextView) add.findViewById(R.id.tv_desc_count)).getText().toString());
        click(add.findViewById(R.id.tv_save));
        assertTrue(add.isFinishing());
        List<DiyTextEntity> rows = page(0).getDiyTextAdapter().getData();
        assertEquals(1, rows.size());
        assertEquals("进度", rows.get(0).getTitle());
        assertEquals(0, page(1).getDiyTextAdapter().getData().size());
    }

    @Test
    public void photoTapShowsItsPreviewAndDeleteButtons() {
        open(a, b);
        RecyclerView grid = page(0).requireView().findViewById(R.id.rv_diy_image);
        tap(grid, 0);
        View row = grid.findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.iv_preview));
        Intent preview = shadowOf(puzzle).getNextStartedActivity();
        assertEquals("com.zenrafen.exquisite.camera.ui.preview.ImagePreviewActivity", preview.getComponent().getClassName());
        assertEquals(List.of(a.getPath()), preview.getStringArrayListExtra("images"));
        View delete = row.findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertEquals(List.of(b.getPath()), images(page(0)));
    }

    @Test
    public void hiddenFieldLeavesTheReportPageOnSave() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cb_title));
        assertEquals("已经隐藏", ((TextView) edit.findViewById(R.id.tv_desc_title)).getText().toString());
        click(edit.findViewById(R.id.tv_save));
        assertEquals(View.GONE, page(0).requireView().findViewById(R.id.tv_title_big).getVisibility());
    }

    @Test
    public void pickedDateReachesTheReportPage() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(picker.getDatePicker().getMinDate());
        assertEquals(2014, first.get(Calendar.YEAR));
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(picker.getDatePicker().getMaxDate());
        assertEquals(2055, last.get(Calendar.YEAR));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.getDatePicker().getYear());
        // Calendar months count from zero, so month 4 is May: the picked date shows as 2020-5-6,
        // with the month shown one higher than the index passed.
        picker.updateDate(2020, 4, 6);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-5-6", ((TextView) edit.findViewById(R.id.tv_desc_date)).getText().toString());
        click(edit.findViewById(R.id.tv_save));
        assertEquals("日期：2020-5-6", ((TextView) page(0).requireView().findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void customOptionAddedOnTheEditScreenIsListedOnTheReportPage() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.tv_add_diy_option));
        PuzzleAddDiyOptionActivity add = next(edit, PuzzleAddDiyOptionActivity.class);
        ((EditText) add.findViewById(R.id.et_title)).setText("地点");
        ((EditText) add.findViewById(R.id.et_content)).setText("三号楼");
        click(add.findViewById(R.id.tv_save));
        assertTrue(add.isFinishing());
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.rv_option)).getAdapter().getItemCount());
        click(edit.findViewById(R.id.tv_save));
        List<EditOptionEntity> rows = page(0).getTitleAdapter().getData();
        assertEquals(3, rows.size());
        assertEquals("三号楼", rows.get(2).content);
    }

    @Test
    public void themeColourPickedOnTheEditScreenPaintsTheTitle() {
        PuzzleEditOptionActivity edit = openEditScreen();
        tap(edit.findViewById(R.id.rv_theme_color), 2);
        click(edit.findViewById(R.id.tv_save));
        assertEquals(Color.parseColor("#2D9A4E"),
                ((TextView) page(0).requireView().findViewById(R.id.tv_title_big)).getCurrentTextColor());
    }

    @Test
    public void bundledLogoChosenOnTheSearchScreenBecomesBrandTwo() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_brand_2));
        PuzzleSearchBrandActivity search = next(edit, PuzzleSearchBrandActivity.class);
        idle(500);
        tap(search.findViewById(R.id.recycler_view), 0);
        assertTrue(search.isFinishing());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_brand_2).getVisibility());
        click(edit.findViewById(R.id.tv_save));
        View report = page(0).requireView();
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_brand_2).getVisibility());
        assertEquals(View.INVISIBLE, report.findViewById(R.id.tv_brand).getVisibility());
    }

    @Test
    public void brandPlaceholderHidesOnItsDeleteButton() {
        open(a);
        View report = page(0).requireView();
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_brand).getVisibility());
        click(report.findViewById(R.id.iv_delete));
        assertEquals(View.INVISIBLE, report.findViewById(R.id.tv_brand).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void photosPickedInTheGalleryJoinTheCurrentPage() {
        open(a);
        // Moving to page 2 first makes page 2 the target of the pick, so page 0 must keep its own
        // photo.
        tap(puzzle.findViewById(R.id.rv_model), 2);
        click(puzzle.findViewById(R.id.btn_add_image));
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        // What PictureSelector hands back when the user confirms the pick.
        LocalMedia picked = new LocalMedia();
        picked.setPath(b.getPath());
        // PictureSelector keeps the result listener in its shared config; calling it here delivers
        // the pick as the gallery would after the user confirms.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        idle(300);
        assertEquals(List.of(b.getPath()), images(page(2)));
        assertEquals(List.of(a.getPath()), images(page(0)));
    }

    @Test
    public void croppedCompanyImageBecomesBrandOne() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_brand_1));
        PuzzleCompanyBrandActivity brand = next(edit, PuzzleCompanyBrandActivity.class);
        click(brand.findViewById(R.id.iv_image));
        LocalMedia picked = new LocalMedia();
        picked.setPath(b.getPath());
        // A crop result carries a cut path; the company brand screen receives both paths set to b.
        picked.setCutPath(b.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        idle(300);
        click(brand.findViewById(R.id.tv_save));
        assertTrue(brand.isFinishing());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_brand_1).getVisibility());
        click(edit.findViewById(R.id.tv_save));
        assertEquals(View.VISIBLE, page(0).requireView().findViewById(R.id.iv_brand_1).getVisibility());
    }

    @Test
    public void workBeforeAndAfterEditsLandInTheirOwnRows() {
        open(a);
        tap(puzzle.findViewById(R.id.rv_model), 2);
        click(page(2).requireView().findViewById(R.id.ll_top_area));
        PuzzleEditOptionActivity edit = next(puzzle, PuzzleEditOptionActivity.class);
        click(edit.findViewById(R.id.cl_work_before));
        PuzzleChangeOptionActivity change = next(edit, PuzzleChangeOptionActivity.class);
        ((EditText) change.findViewById(R.id.et_title)).setText("拆除");
        click(change.findViewById(R.id.tv_save));
        assertEquals("拆除", ((TextView) edit.findViewById(R.id.tv_desc_work_before)).getText().toString());
        assertEquals("工作后", ((TextView) edit.findViewById(R.id.tv_desc_work_after)).getText().toString());
        click(edit.findViewById(R.id.cl_work_after));
        change = next(edit, PuzzleChangeOptionActivity.class);
        ((EditText) change.findViewById(R.id.et_title)).setText("新建");
        click(change.findViewById(R.id.tv_save));
        assertEquals("新建", ((TextView) edit.findViewById(R.id.tv_desc_work_after)).getText().toString());
        assertEquals("拆除", ((TextView) edit.findViewById(R.id.tv_desc_work_before)).getText().toString());
    }

    @Test
    public void emptyTextIsRejected() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_title));
        PuzzleChangeOptionActivity change = next(edit, PuzzleChangeOptionActivity.class);
        ((EditText) change.findViewById(R.id.et_title)).setText("");
        click(change.findViewById(R.id.tv_save));
        assertEquals("内容不能为空", tip());
        assertFalse(change.isFinishing());
        assertEquals("工作汇报", ((TextView) edit.findViewById(R.id.tv_desc_title)).getText().toString());

        click(puzzle.findViewById(R.id.btn_add_text));
        PuzzleAddDiyTextActivity add = next(puzzle, PuzzleAddDiyTextActivity.class);
        click(add.findViewById(R.id.tv_save));
        assertEquals("标题不能为空", tip());
        assertFalse(add.isFinishing());
    }

    @Test
    public void customOptionEditedInPlaceKeepsItsRow() {
        PuzzleEditOptionActivity edit = openEditScreen();
        tap(edit.findViewById(R.id.rv_option), 1);
        PuzzleAddDiyOptionActivity change = next(edit, PuzzleAddDiyOptionActivity.class);
        EditText content = change.findViewById(R.id.et_content);
        assertEquals("自定义内容2", content.getText().toString());
        content.setText("三号楼");
        click(change.findViewById(R.id.tv_save));
        click(edit.findViewById(R.id.tv_save));
        List<EditOptionEntity> rows = page(0).getTitleAdapter().getData();
        assertEquals(2, rows.size());
        assertEquals("自定义内容1", rows.get(0).content);
        assertEquals("三号楼", rows.get(1).content);
    }

    @Test
    public void typedBrandNameIsDrawnToAnImageThatBecomesBrandTwo() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_brand_2));
        PuzzleSearchBrandActivity search = next(edit, PuzzleSearchBrandActivity.class);
        click(search.findViewById(R.id.btn_text));
        PuzzleTextToBrandDialog sheet = (PuzzleTextToBrandDialog) ShadowDialog.getLatestDialog();
        sheet.binding.etTitle.setText("ACME");
        assertEquals("ACME", sheet.binding.tvBrandName.getText().toString());
        click(sheet.binding.btnSave);
        assertTrue(search.isFinishing());
        // The preview block, drawn into a JPEG among the app's files, is now brand 2.
        String path = edit.getViewModel().brand2.image;
        // The drawn image is saved in the app's external files folder, and its size must match the
        // preview view, which must have been laid out with a non-zero width.
        assertEquals(search.getExternalFilesDir("").getPath(), new File(path).getParent());
        View shown = sheet.binding.sheetTextTitle;
        Bitmap brand = BitmapFactory.decodeFile(path);
        assertTrue(shown.getWidth() > 0);
        assertEquals(shown.getWidth(), brand.getWidth());
        assertEquals(shown.getHeight(), brand.getHeight());
        int darkest = 255;
        // The scan reads the red channel along the middle row; any value below 128 shows that dark
        // text was drawn and the image is not blank.
        for (int x = 0; x < brand.getWidth(); x++) darkest = Math.min(darkest, Color.red(brand.getPixel(x, brand.getHeight() / 2)));
        assertTrue("the name's letters are drawn", darkest < 128);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_brand_2).getVisibility());
    }

    @Test
    public void deletedCompanyImageHidesBrandOne() {
        // Seeding brand 1 in the store before opening makes the report page show it from the
        // start, so the delete has something to remove.
        MMKV.mmkvWithID("puzzleWorkReport").encode("BRAND_1", new EditOptionEntity("企业品牌图", "", b.getPath(), true));
        open(a);
        assertEquals(View.VISIBLE, page(0).requireView().findViewById(R.id.iv_brand_1).getVisibility());
        click(page(0).requireView().findViewById(R.id.ll_top_area));
        PuzzleEditOptionActivity edit = next(puzzle, PuzzleEditOptionActivity.class);
        click(edit.findViewById(R.id.cl_brand_1));
        PuzzleCompanyBrandActivity brand = next(edit, PuzzleCompanyBrandActivity.class);
        click(brand.findViewById(R.id.iv_delete));
        // Deleting hides the delete button itself, and the editor's save then carries the removal
        // through to the report page.
        assertEquals(View.GONE, brand.findViewById(R.id.iv_delete).getVisibility());
        click(brand.findViewById(R.id.tv_save));
        assertEquals(View.GONE, edit.findViewById(R.id.iv_brand_1).getVisibility());
        click(edit.findViewById(R.id.tv_save));
        assertEquals(View.GONE, page(0).requireView().findViewById(R.id.iv_brand_1).getVisibility());
    }

    @Test
    public void capturePuzzleTabAndPreviewPuzzleButtonOpenThePuzzleScreen() throws Exception {
        // The media store holds one photo, and every permission the camera screen checks is
        // granted up front, so the puzzle tab opens the screen directly with no dialog.
        FakeMediaStore.install().addPhoto(a, 60);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // Registers an external storage folder so code that writes to external storage finds one.
        ShadowEnvironment.addExternalDir("external");
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        CaptureFragment capture = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(capture.getBinding().tabView.getBinding().tabPuzzle);
        // Opened from the capture tab with no photos, the puzzle screen still starts on page 0
        // with the default title.
        puzzle = next(main, PuzzleActivity.class);
        idle(300);
        assertEquals(0, puzzle.getCurrentPageIndex());
        assertEquals("工作汇报", ((TextView) page(0).requireView().findViewById(R.id.tv_title_big)).getText().toString());

        // The album button leads to the preview screen, whose puzzle button must start the puzzle
        // screen as well.
        click(main.findViewById(R.id.btn_album));
        PreviewActivity preview = next(main, PreviewActivity.class);
        idle(500);
        click(preview.findViewById(R.id.btn_puzz));
        next(preview, PuzzleActivity.class);
    }

    @Test
    public void croppedGalleryLogoChosenFromTheWatermarkEditorBecomesTheWatermarkLogo() {
        WaterMarkManager manager = KoinJavaComponent.get(WaterMarkManager.class);
        // The watermark manager fills its selected codes with work that finishes later; the editor
        // needs them before its list has rows to tap.
        waitFor(() -> !manager.selectedCodes.isEmpty());
        WaterEditActivity editor = start(WaterEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaterEditActivity.class)
                .putExtra("trueTime", 0L).putExtra("isEdit", false));
        tap(editor.findViewById(R.id.recycler_view), 0);
        PuzzleSearchBrandActivity search = next(editor, PuzzleSearchBrandActivity.class);
        click(search.findViewById(R.id.btn_gallery));
        LocalMedia picked = new LocalMedia();
        picked.setPath(a.getPath());
        picked.setCutPath(b.getPath());
        // The pick has a different cut path from its path, so the last check shows the watermark
        // takes the cropped file, b, as a type 0 code and not the original, a.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        idle(300);
        assertTrue(search.isFinishing());
        waitFor(() -> manager.selectedCodes.stream().anyMatch(code -> code.getType() == 0 && code.getContent().equals(b.getPath())));
    }

    @Test
    public void backOnTheEditScreenDropsItsEdits() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_title));
        PuzzleChangeOptionActivity change = next(edit, PuzzleChangeOptionActivity.class);
        ((EditText) change.findViewById(R.id.et_title)).setText("周报");
        click(change.findViewById(R.id.tv_save));
        click(edit.findViewById(R.id.btn_back));
        assertTrue(edit.isFinishing());
        assertEquals("工作汇报", ((TextView) page(0).requireView().findViewById(R.id.tv_title_big)).getText().toString());
        assertFalse(MMKV.mmkvWithID("puzzleWorkReport").containsKey("TITLE"));
    }

    @Test
    public void puzzleTabWithoutAllFilesAccessAsksForItAndOpensOnceGiven() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.CAMERA");
        ShadowEnvironment.addExternalDir("external");
        // All-files access as a device without it answers: the op left to the permission, not granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        CaptureFragment capture = (CaptureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(capture.getBinding().tabView.getBinding().tabPuzzle);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("权限申请", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        // Confirming the dialog opens the system all-files access settings and nothing else; the
        // null check below proves only one screen was started.
        click(ask.findViewById(R.id.btn_sure));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // Granting the permission and then returning from settings must bring the puzzle screen up
        // without another tap.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        idle(300);
        next(main, PuzzleActivity.class);
    }

    @Test
    public void brandTabShowsItsOwnLogosToChooseFrom() {
        PuzzleEditOptionActivity edit = openEditScreen();
        click(edit.findViewById(R.id.cl_brand_2));
        PuzzleSearchBrandActivity search = next(edit, PuzzleSearchBrandActivity.class);
        idle(500);
        click(titled(search.findViewById(R.id.magic_indicator), "车辆运输"));
        ViewPager2 pager = search.findViewById(R.id.view_pager);
        assertEquals(4, pager.getCurrentItem());
        idle(500);
        PuzzleSearchBrandImageListFragment tab = (PuzzleSearchBrandImageListFragment)
                ((ViewPagerFragmentAdapter) pager.getAdapter()).getFragments().get(4);
        RecyclerView logos = tab.requireView().findViewById(R.id.recycler_view);
        tap(logos, 0);
        // A bundled logo is stored as the prefix IMG_RES_ followed by its drawable resource id,
        // not as a file path.
        assertEquals("IMG_RES_" + R.drawable.ic_clys_sfsy, edit.getViewModel().brand2.image);
    }
}
