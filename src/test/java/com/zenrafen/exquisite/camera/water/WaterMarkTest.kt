/*
 * Robolectric tests of the watermark flow through the Koin WaterMarkManager (selectedCodes,
 * markId, color), the capture screen's live watermark view, WaterEditActivity's rows and edit
 * sheets, and the Room waterDao. The watermark loads after app start, so each test first waits for
 * selectedCodes to fill. captureScreen marks the agreement as accepted in MMKV before building
 * MainActivity, and @After resets it. restart() stops Koin and builds a new App, to check that
 * choices come back from Room. Changes are checked both in the manager's state and in the text the
 * views show.
 */
package com.zenrafen.exquisite.camera.water

import com.zenrafen.exquisite.camera.idle
import com.zenrafen.exquisite.camera.texts
import com.zenrafen.exquisite.camera.waitFor
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.ui.main.MainActivity
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.CacheDatabase
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterEditActivity
import com.zenrafen.exquisite.camera.ui.water.WaterEditAdapter
import com.zenrafen.exquisite.camera.ui.water.WaterItemAdapter
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import android.Manifest
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import com.zenrafen.exquisite.camera.App
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import com.zenrafen.exquisite.camera.ui.location.LocationActivity
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleSearchBrandActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Watermarks: choosing a template, editing its fields, and the code hidden in a photo. */
@RunWith(RobolectricTestRunner::class)
class WaterMarkTest {

    /**
     * Runs after every test, including those that never set the flag.
     */
    @After
    fun stopKoin() {
        // MMKV's stand-in keeps its stores across tests: later tests expect a first launch.
        MMKV.defaultMMKV().encode("agreementagreed", false)
        // The next test's App starts Koin again, and Koin refuses a second start while one is
        // running.
        GlobalContext.stopKoin()
    }

    /**
     * A getter, not a stored value, because restart() starts a new Koin with a new manager, and a
     * kept reference would point at the old one.
     */
    private val manager get() = KoinJavaComponent.get<WaterMarkManager>(WaterMarkManager::class.java)

    private fun captureScreen(): MainActivity {
        // Set before the activity is built so the first screen sees the agreement as accepted.
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        // The manager can fill before the live view draws it, so half a second more is given for
        // the view.
        idle(500)
        return main
    }

    @Test
    fun waterButtonChoosesATemplateAndTheLiveWatermarkShowsIt() {
        val main = captureScreen()
        val capture = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CaptureFragment
        val live = capture.requireView().findViewById<View>(R.id.recycler_water_show)!!
        // Before the choice, the live view does not show template 9's 资产盘点.
        assertTrue(texts(live).none { it == "资产盘点" })

        main.findViewById<View>(R.id.btn_water)!!.performClick()
        idle(500)
        val list = capture.waterFragment.requireView().findViewById<RecyclerView>(R.id.recycler_water)!!
        // Scrolled first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        list.scrollToPosition(9); idle(100)
        val row = list.findViewHolderForAdapterPosition(9) as WaterItemAdapter.WaterItemViewHolder
        // Row 9 is titled 物业巡查, while its template carries a 资产盘点 field, which is what the waits
        // look for.
        assertTrue(row.binding.title.text == "物业巡查")
        row.binding.image.performClick()

        // Both the id and the fields must change, since the live view is drawn from selectedCodes.
        waitFor("template 9 is current") { manager.markId == 9 && manager.selectedCodes.any { it.content == "资产盘点" } }
        waitFor("the live watermark shows template 9") { texts(live).contains("资产盘点") }
    }

    /** WaterEditActivity as the sheet's edit button opens it, with the weather row switched off. */
    private fun editorWithWeatherSwitchedOff(): WaterEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WaterEditActivity::class.java)
            .putExtra("trueTime", 0L).putExtra("isEdit", false)
        val editor = Robolectric.buildActivity(WaterEditActivity::class.java, intent).setup().get()
        idle(300)
        val rows = editor.findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(rows)
        // Only laid-out children are walked, and first() throws if no visible row is titled 天气.
        val weather = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "天气" }
        weather.findViewById<View>(R.id.switcher)!!.performClick()
        idle(100)
        // The switch changes the manager's copy at once, before any save.
        assertFalse(manager.selectedCodes.first { it.title == "天气" }.isOpen)
        return editor
    }

    @Test
    fun editorSwitchShowsAtOnceAndSaveStoresIt() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        // By default the weather row is on, so the switch in the helper turns it off.
        assertTrue(manager.selectedCodes.first { it.title == "天气" }.isOpen)
        val editor = editorWithWeatherSwitchedOff()

        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        // Save finishes the editor straight away; the Room write can land later, hence the wait
        // below.
        assertTrue(editor.isFinishing)
        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).waterDao
        waitFor("the edit is stored for the next start") {
            // The DAO call runs on IO because Room rejects queries on the main thread. A missing
            // row or field gives null, which is not false, so the wait goes on.
            runBlocking(Dispatchers.IO) { dao.getLatestWaterMark() }?.waterEditBeans?.first { it.title == "天气" }?.isOpen == false
        }
    }

    @Test
    fun aWatermarkedPhotoCarriesTheCodeThatFindsItsWatermarkAgain() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val photo = Bitmap.createBitmap(700, 520, Bitmap.Config.ARGB_8888)
        // An opaque gradient whose colour is (x·3 + y·5) masked to 24 bits; for example x=10, y=2
        // gives 0x000028. Every pixel takes part, unlike a plain frame.
        for (y in 0 until 520) for (x in 0 until 700) photo.setPixel(x, y, (0xff shl 24) or ((x * 3 + y * 5) and 0xffffff))
        val src = File(RuntimeEnvironment.getApplication().cacheDir, "src.png")
        // PNG at quality 100 is lossless, so the file holds exactly these pixels.
        FileOutputStream(src).use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val done = CountDownLatch(1)
        val stego = KoinJavaComponent.get<WatermarkManager>(WatermarkManager::class.java)
        // Whichever listener callback comes first releases the one-count latch, and the test
        // allows 20 seconds for it.
        stego.addWatermark(src.path, "北京市", 10f, 400f, Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888),
            manager.createWaterMarkEntity(), false, object : ResultListener {
                override fun onIndex(index: Int) = done.countDown()
                override fun onText(txt: String?) = done.countDown()
            })
        assertTrue(done.await(20, TimeUnit.SECONDS))

        // The newest file in the images folder by modification time is taken as the saved result.
        val saved = File(FileUtils.imagesDir).listFiles()!!.maxByOrNull { it.lastModified() }!!
        var code: String? = null
        // Failure is ignored, so a read that fails ends in waitFor's timeout.
        stego.checkIsAppPhoto({ _: Any? -> }, { _: Any?, c: Any? -> code = c as String? }, saved.path)
        waitFor("the code is read back from the pixels") { code != null }
        var found: WaterMarkCode? = null
        WaterMarkManager.searchWaterMarkCode(manager, code!!) { found = it as WaterMarkCode? }
        waitFor("the code finds its stored watermark") { found != null }
        // The code found the watermark that is current, by id.
        assertEquals(manager.markId, found!!.id)
    }

    @Test
    fun styleSizeOpacityAndColourAreSavedFromTheStyleScreen() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val intent = Intent(RuntimeEnvironment.getApplication(), WaterEditActivity::class.java).putExtra("trueTime", 0L)
        val editor = Robolectric.buildActivity(WaterEditActivity::class.java, intent).setup().get()
        idle(300)
        // Opens the style panel that holds the size and opacity bars and the colour list.
        editor.findViewById<View>(R.id.btn_setting)!!.performClick()
        idle(300)
        // The test expects progress 100 to store size 1.5 and progress 50 to store alpha 0.5.
        editor.findViewById<SeekBar>(R.id.sb_size)!!.progress = 100
        editor.findViewById<SeekBar>(R.id.sb_alpha)!!.progress = 50
        val colours = editor.findViewById<RecyclerView>(R.id.recycler_color)!!
        editor.findViewById<View>(R.id.btn_color)!!.performClick()
        texts(colours)
        // The third laid-out colour is the one expected to store #018BFF.
        colours.getChildAt(2).findViewById<View>(R.id.color_view)!!.performClick()
        editor.findViewById<View>(R.id.btn_save)!!.performClick()

        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).waterDao
        waitFor("the style is stored") {
            val saved = runBlocking(Dispatchers.IO) { dao.getLatestWaterMark() }
            saved != null && saved.size == 1.5f && saved.alpha == 0.5f && saved.color == "#018BFF"
        }
        // The manager's colour follows the save as well, not only the stored row.
        assertEquals("#018BFF", manager.color)
    }

    @Test
    fun editorBackDropsTheUnsavedEdit() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val editor = editorWithWeatherSwitchedOff()
        // Back finishes without saving, and the manager goes back to the stored fields, so 天气 is
        // on again.
        editor.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(editor.isFinishing)
        waitFor("the stored watermark is back") { manager.selectedCodes.first { it.title == "天气" }.isOpen }
    }

    /** WaterEditActivity as the sheet's edit button opens it. */
    private fun editor(): WaterEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WaterEditActivity::class.java).putExtra("trueTime", 0L)
        val editor = Robolectric.buildActivity(WaterEditActivity::class.java, intent).setup().get()
        idle(300)
        return editor
    }

    private fun editRows(editor: WaterEditActivity): List<View> {
        val rows = editor.findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(rows)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    private fun editRow(editor: WaterEditActivity, title: String) =
        editRows(editor).first { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }

    /** A finger's tap: unlike performClick, a disabled row ignores it. */
    private fun touch(view: View) {
        // A down and an up at (5, 5), 50 ms apart, sent through touch dispatch so that the row's
        // enabled and clickable state decide what happens.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle(300)
    }

    /** Fills the open edit sheet's fields and presses its save button. */
    private fun fillSheet(vararg values: String) {
        // Always the latest dialog, so the sheet must be the last one shown. values[0] goes to the
        // title field and values[1], when given, to the content field.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<EditText>(R.id.sheet_edit_title)!!.setText(values[0])
        if (values.size > 1) sheet.findViewById<EditText>(R.id.sheet_edit_content)!!.setText(values[1])
        idle(300)
        sheet.findViewById<View>(R.id.btn_save)!!.performClick()
        idle(300)
    }

    private fun liveWatermark(main: MainActivity) = main.findViewById<View>(R.id.recycler_water_show)!!

    @Test
    fun aLogoPickedInTheBrandPickerShowsInTheEditorAndOnTheLiveHeader() {
        val main = captureScreen()
        val editor = editor()
        editRow(editor, "品牌图").performClick()
        // Robolectric only records a started activity, so the picker is built from the recorded
        // intent, which must carry waterLogo true.
        val next = shadowOf(editor).nextStartedActivity
        assertTrue(next.getBooleanExtra("waterLogo", false))
        val picker = Robolectric.buildActivity(PuzzleSearchBrandActivity::class.java, next).setup().get()
        idle(500)
        val brands = picker.findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(brands)
        // The first brand is picked, and picking finishes the picker.
        brands.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(picker.isFinishing)

        // Type 0 is the logo field (the 品牌图 row), and a picked brand is stored as content starting
        // with IMG_RES_.
        waitFor("the logo is the watermark's") { manager.selectedCodes.first { it.type == 0 }.content.startsWith("IMG_RES_") }
        waitFor("the live header shows it") {
            texts(liveWatermark(main))
            // The logo must be both visible and given a drawable in the live view.
            val logo = liveWatermark(main).findViewById<ImageView>(R.id.iv_logo)!!
            logo.visibility == View.VISIBLE && logo.drawable != null
        }
        waitFor("the editor's logo row shows it") { editRow(editor, "品牌图").findViewById<ImageView>(R.id.logo_view)!!.drawable != null }
    }

    @Test
    fun eachShotAddsOneToTheCountSetInTheEditor() {
        val main = captureScreen()
        val editor = editor()
        editRow(editor, "计数").performClick()
        // The count row's sheet gets 7, and the editor's save applies it.
        fillSheet("7")
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor("the count shows") { texts(liveWatermark(main)).contains("7") }

        // The shutter works once the photo permissions are held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.MANAGE_EXTERNAL_STORAGE", Manifest.permission.CAMERA)
        ShadowEnvironment.addExternalDir("external")
        // The camera tab takes a single photo, so the shutter adds exactly one to the count,
        // giving 8.
        main.findViewById<View>(R.id.tab_camera)!!.performClick()
        idle(300)
        main.findViewById<View>(R.id.btn_shutter)!!.performClick()
        waitFor("one shot counted") { texts(liveWatermark(main)).contains("8") }
    }

    @Test
    fun thePlaceRowOpensThePlaceScreen() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val editor = editor()
        editRow(editor, "地点").performClick()
        // Only the class of the started screen is checked; the screen itself is not opened.
        assertEquals(LocationActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCoordinatesRowOpensADialogWhoseValuesReachTheWatermark() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        // ACCESS_LOCATION_EXTRA_COMMANDS is a normal permission: a device grants it from the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val location = KoinJavaComponent.get<LocationManager>(LocationManager::class.java)
        // With no place chosen, the coordinates dialog has nothing to fill its fields from.
        location.selectedPoi.value = null
        val editor = editor()
        // A touch rather than performClick, so the row must be enabled, which here needs the
        // location permissions.
        touch(editRow(editor, "经纬度"))
        // No place picked yet: the dialog opens with empty fields.
        assertEquals("", ShadowDialog.getLatestDialog().window!!.decorView.findViewById<EditText>(R.id.sheet_edit_title)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // A place is chosen before the second open; the test then types its own values over it.
        location.selectedPoi.value = PoiEntity("B000A8UIN8", "故宫博物院", "景山前街4号", 39.916345, 116.397155)
        touch(editRow(editor, "经纬度"))
        val longitude = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<EditText>(R.id.sheet_edit_title)!!
        // The longitude field takes decimals, so a value like 116.5 can be typed.
        assertTrue("the keyboard has a decimal point", longitude.inputType and android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL != 0)
        fillSheet("116.5", "39.9")
        // The coordinates field (type 7) stores longitude first and latitude second, each with six
        // decimals: 116.5 and 39.9 become "116.500000, 39.900000".
        waitFor("the coordinates rows carry them") { manager.selectedCodes.first { it.type == 7 }.content == "116.500000, 39.900000" }
    }

    @Test
    fun aRecycledLogoRowShowsTheTextOfTheRowItIsBoundTo() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val rows = editor().findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(rows)
        val adapter = rows.adapter as WaterEditAdapter
        val logo = adapter.items.indexOfFirst { it.type == 0 }
        // The logo row is switched on so its first binding uses its open layout.
        adapter.items[logo].isOpen = true
        val holder = rows.findViewHolderForAdapterPosition(logo) as WaterEditAdapter.BaseWaterViewHolder
        adapter.onBindViewHolder(holder, logo)
        // The same holder is then bound to the count row (type 3), as a recycled view would be,
        // and its content view must show.
        adapter.onBindViewHolder(holder, adapter.items.indexOfFirst { it.type == 3 })
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.content)!!.visibility)
    }

    @Test
    fun theFooterAddsACustomItemThatCanBeEditedAndDeleted() {
        val main = captureScreen()
        val editor = editor()
        // The last row is the footer that holds the add button.
        editRows(editor).last().findViewById<View>(R.id.btn_add)!!.performClick()
        fillSheet("工号", "A01")
        waitFor("the new item shows") { texts(liveWatermark(main)).contains("A01") }

        touch(editRow(editor, "工号"))
        fillSheet("工号", "A02")
        // The edit replaces the value in place: A02 shows and A01 is gone.
        waitFor("the edit shows") { texts(liveWatermark(main)).let { it.contains("A02") && !it.contains("A01") } }

        touch(editRow(editor, "工号"))
        // The sheet of an existing item offers sheet_btn_resume, which removes the item from the
        // manager and the live view.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.sheet_btn_resume)!!.performClick()
        waitFor("the item is gone") { manager.selectedCodes.none { it.title == "工号" } && !texts(liveWatermark(main)).contains("A02") }
    }

    /** A restart: a new App starts (Koin, the watermark read from Room) and opens the capture screen. */
    private fun restart(): MainActivity {
        // The old Koin is stopped first so that the new App's onCreate can start its own.
        GlobalContext.stopKoin()
        val app = App()
        // attachBaseContext is protected in ContextWrapper, so it is called by reflection with
        // Robolectric's application base context, as the system would do before onCreate.
        val attach = android.content.ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", android.content.Context::class.java)
        attach.isAccessible = true
        attach.invoke(app, RuntimeEnvironment.getApplication().baseContext)
        app.onCreate()
        return captureScreen()
    }

    @Test
    fun aTemplateChangeAFieldEditAndAStyleChangeShowOnTheCaptureScreenAndSurviveARestart() {
        var main = captureScreen()
        val capture = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CaptureFragment
        main.findViewById<View>(R.id.btn_water)!!.performClick()
        idle(500)
        val list = capture.waterFragment.requireView().findViewById<RecyclerView>(R.id.recycler_water)!!
        list.scrollToPosition(9); idle(100)
        (list.findViewHolderForAdapterPosition(9) as WaterItemAdapter.WaterItemViewHolder).binding.image.performClick()
        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).waterDao
        // Waits until Room holds id 9, so the restart reads the new choice.
        waitFor("the choice is stored") { runBlocking(Dispatchers.IO) { dao.getLatestWaterMark() }?.id == 9 }
        main = restart()
        waitFor("the chosen template is back") { texts(liveWatermark(main)).contains("资产盘点") }

        val editor = editor()
        // Toggles the 备注 row; the check below expects its label to show once this is saved.
        editRow(editor, "备注").findViewById<View>(R.id.switcher)!!.performClick()
        editor.findViewById<View>(R.id.btn_setting)!!.performClick()
        idle(300)
        editor.findViewById<View>(R.id.btn_color)!!.performClick()
        val colours = editor.findViewById<RecyclerView>(R.id.recycler_color)!!
        texts(colours)
        colours.getChildAt(2).findViewById<View>(R.id.color_view)!!.performClick()
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        // Compared with currentTextColor, which is an int, so the hex string is parsed once.
        val blue = Color.parseColor("#018BFF")
        // Takes the activity as a parameter because main is replaced after the restart.
        fun shown(main: MainActivity) = texts(liveWatermark(main)).contains("资产盘点") &&
            textViews(liveWatermark(main)).any { it.text.toString() == "备注：" && it.currentTextColor == blue }
        waitFor("the capture screen shows the field and the colour") { shown(main) }
        val stored = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).waterDao
        // The restart below must not begin until Room holds the new colour.
        waitFor("stored") { runBlocking(Dispatchers.IO) { stored.getLatestWaterMark() }?.color == "#018BFF" }
        main = restart()
        waitFor("the capture screen shows them again") { shown(main) }
    }

    /**
     * A depth-first walk that collects every TextView under the view, in child order.
     */
    private fun textViews(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else if (view is TextView) listOf(view) else emptyList()

    /** Rules the counter rests on. */
    @Test
    fun anEmptyCountStartsFromZero() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val count = manager.selectedCodes.first { it.type == 3 }
        // The counter (type 3) is switched on with empty content.
        count.isOpen = true; count.content = ""
        manager.incrementNum()
        // Empty content counts as 0, so one increment gives "1".
        waitFor("counted from 0") { count.content == "1" }
    }
}
