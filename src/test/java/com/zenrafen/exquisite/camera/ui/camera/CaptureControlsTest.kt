/*
 * Exercises each capture-screen control on a 360×800 dp screen and reads back what CameraManager
 * holds or what the views show. screen() builds MainActivity with its permissions and returns the
 * capture fragment, and click and touch feed input with looper idling around it. drawSlider and
 * dragSlider turn fractions of the zoom slider's length into touch points on the right menu. Tests
 * that need a device assign SentToCamera's proxy camera to cameraHelper.camera and assert on the
 * text log of control calls. The teardown drains pending work before stopping Koin.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Range
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ZoomState
import androidx.lifecycle.MutableLiveData
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.extensions.AspectType
import com.zenrafen.exquisite.camera.idle
import com.zenrafen.exquisite.camera.ui.main.MainActivity
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity
import com.zenrafen.exquisite.camera.ui.settings.SettingActivity
import com.zenrafen.exquisite.camera.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.lang.reflect.Proxy
import kotlin.math.roundToInt

/**
 * The capture screen's controls: lens, mirror, flash, countdown, frame shape, zoom, tap to focus
 * and exposure, grid, orientation, and the puzzle tab. No camera device exists here (CameraX binds
 * none under Robolectric): the zoom and focus tests hand CameraManager a camera that records what
 * the controls send it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CaptureControlsTest {

    @After
    fun stopKoin() {
        // Let the settings store's writes in flight finish before the next test resets the looper.
        repeat(10) { Thread.sleep(25); idle(25) }
        // Stopping Koin leaves no global context behind for the next test's application.
        GlobalContext.stopKoin()
    }

    /**
     * Set only by screen(), so every test calls screen() before touching main.
     */
    private lateinit var main: MainActivity

    /** The capture screen with the camera, media and all-files access held. */
    private fun screen(): CaptureFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ShadowEnvironment.addExternalDir("external")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(300)
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CaptureFragment
    }

    private fun click(view: View) {
        // Idling 300 ms before each click keeps consecutive clicks from falling inside the
        // listeners' throttle window.
        idle(300)
        view.performClick()
        idle(50)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float, at: Long) {
        // The down time is 0 and the event time is at, so a drag's events read as one gesture; the
        // event comes from the pool and is recycled after dispatch.
        val event = MotionEvent.obtain(0, at, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Drawing the slider once (as on a screen) puts its mark at the bottom end. */
    private fun drawSlider(f: CaptureFragment) {
        val slider = f.binding.rightMenu.binding.dragView
        slider.draw(Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888)))
    }

    /** Drags the zoom slider from [from] by [by] of its length (up is positive) and lets go. */
    private fun dragSlider(f: CaptureFragment, from: Float, by: Float) {
        val menu = f.binding.rightMenu.binding
        val slider = menu.dragView
        // The point is in rightMenu's coordinates: clShow's offset plus the slider's. y counts up
        // from the bottom, so from 0 is the bottom edge and from 1 the top; with by 0.5 the move
        // ends half the slider's height higher.
        val x = menu.clShow.left + slider.left + slider.width / 2f
        val y = menu.clShow.top + slider.top + slider.height * (1 - from)
        touch(menu.rightMenu, MotionEvent.ACTION_DOWN, x, y, 0)
        touch(menu.rightMenu, MotionEvent.ACTION_MOVE, x, y - slider.height * by, 50)
        touch(menu.rightMenu, MotionEvent.ACTION_UP, x, y - slider.height * by, 100)
    }

    /** A camera that records what it is sent: zoom ratios, exposure indexes, metering requests. */
    private class SentToCamera(val evRange: Range<Int>) {
        val sent = mutableListOf<String>()

        /**
         * Every interface call is routed to answer by method name, and a call without arguments
         * gets an empty array rather than null.
         */
        private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                answer(m.name, args ?: emptyArray())
            })

        /**
         * Compensation is reported as supported only when the range's upper end is above 0, so
         * Range(0, 0) reads as unsupported; any other method answers 0.
         */
        private val exposure = fake(ExposureState::class.java) { name, _ ->
            when (name) {
                "getExposureCompensationRange" -> evRange
                "isExposureCompensationSupported" -> evRange.upper > 0
                else -> 0
            }
        }
        /**
         * The zoom state is an empty LiveData that never receives a value.
         */
        private val info = fake(CameraInfo::class.java) { name, _ ->
            when (name) {
                "getExposureState" -> exposure
                "getZoomState" -> MutableLiveData<ZoomState>()
                else -> null
            }
        }
        private val control = fake(CameraControl::class.java) { name, args ->
            sent += "$name(${args.joinToString { if (it is Number) it.toString() else it!!.javaClass.simpleName }})"
            null
        }
        val camera: Camera = fake(Camera::class.java) { name, _ ->
            when (name) {
                "getCameraControl" -> control
                "getCameraInfo" -> info
                else -> null
            }
        }
    }

    @Test
    fun lensButtonSwitchesFrontAndBackAndMirrorButtonTogglesSelfieMirroring() {
        val f = screen()
        val top = f.binding.topMenu.binding
        click(top.btnChange)
        // One press switches to the front lens and the next back to the back lens.
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, f.cameraHelper.cameraSelector)
        click(top.btnChange)
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, f.cameraHelper.cameraSelector)

        // TakePhotoCallback mirrors front-camera photos unless the flag is set. The mirror button
        // and the settings' selfie-mirror switch (on by default) are one setting.
        waitFor("mirrored by default") { !f.cameraHelper.flag }
        click(f.binding.bottomMenu.binding.btnMirror)
        waitFor("not mirrored") { f.cameraHelper.flag }
        // A settings screen built in the same process shows the value the mirror button just
        // wrote, and its switch writes to the same setting.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val mirror = settings.findViewById<CompoundButton>(R.id.switch_mirror)!!
        waitFor("the switch shows it") { !mirror.isChecked }
        mirror.performClick()
        waitFor("mirrored again") { !f.cameraHelper.flag }
    }

    @Test
    fun flashButtonCyclesAutoOffOnWithItsIcon() {
        val f = screen()
        val flash = f.binding.topMenu.binding.btnFlash
        // Three presses, each recording the flash mode and the resource of the button's top
        // drawable (index 1 of compoundDrawables).
        val seen = (0 until 3).map {
            click(flash)
            f.cameraHelper.flashMode to shadowOf(flash.compoundDrawables[1]).createdFromResId
        }
        // From off (2): on, auto, off again.
        assertEquals(listOf(
            ImageCapture.FLASH_MODE_ON to R.drawable.icon_flash_on,
            ImageCapture.FLASH_MODE_AUTO to R.drawable.icon_flash_auto,
            ImageCapture.FLASH_MODE_OFF to R.drawable.icon_flash_off), seen)
    }

    @Test
    fun countdownShowsTheSecondsLeftBeforeTheShot() {
        val f = screen()
        val time = f.binding.topMenu.binding.btnTime
        click(time)
        // One press sets a 5000 ms countdown with its matching icon.
        assertEquals(5000, f.cameraHelper.countdownMillis)
        assertEquals(R.drawable.icon_time_5, shadowOf(time.compoundDrawables[1]).createdFromResId)

        click(f.binding.bottomMenu.binding.btnShutter)
        val tip = f.binding.textDelay
        val shown = mutableListOf(tip.text.toString())
        // The label is read right after the shutter and after each of the next four seconds; after
        // a fifth second it is gone.
        repeat(4) { idle(1000); shown += tip.text.toString() }
        assertEquals(listOf("5", "4", "3", "2", "1"), shown)
        assertEquals(View.VISIBLE, tip.visibility)
        idle(1000)
        assertEquals(View.GONE, tip.visibility)

        click(time)
        click(time)
        // Two more presses bring the countdown back to none.
        assertEquals(0, f.cameraHelper.countdownMillis)
    }

    @Test
    fun aspectButtonCyclesTheFrameShapesAndTheBarsMaskTheRest() {
        val f = screen()
        val b = f.binding
        val width = QMUIDisplayHelper.getScreenWidth(main)
        val height = QMUIDisplayHelper.getScreenHeight(main)
        val shapes = listOf(AspectType.RATIO_9_16, AspectType.RATIO_FILL, AspectType.RATIO_1_1, AspectType.RATIO_3_4)
        for (shape in shapes) {
            click(b.topMenu.binding.btnAspect)
            idle(500)
            assertEquals(shape, f.cameraHelper.aspectType)
            // What the two bars leave open is the chosen shape at the screen's width.
            val open = height - b.translateTop.layoutParams.height - b.translateBottom.layoutParams.height
            val expected = when (shape) {
                AspectType.RATIO_1_1 -> width
                AspectType.RATIO_3_4 -> (width * 4f / 3f).roundToInt()
                AspectType.RATIO_9_16 -> (width * 16f / 9f).roundToInt()
                AspectType.RATIO_FILL -> height
            }
            assertEquals(shape.name, expected, open)
        }
    }

    @Test
    fun zoomButtonsAndTheSliderSetTheZoomAndItsLabel() {
        val f = screen()
        val camera = SentToCamera(Range(-4, 4))
        f.cameraHelper.camera = camera.camera
        val menu = f.binding.rightMenu.binding
        // The 10x button sets the ratio and sends it to the camera at once.
        click(menu.view10x)
        assertEquals(10f, f.cameraHelper.zoomRatio)
        assertEquals("setZoomRatio(10.0)", camera.sent.last())

        // The slider starts at its bottom end (1x); dragging it halfway up gives 2x.
        drawSlider(f)
        dragSlider(f, 0f, 0.5f)
        assertEquals("2.0x", f.binding.textFocus.text.toString())
        assertEquals(View.VISIBLE, f.binding.textFocus.visibility)
        assertEquals(2f, f.cameraHelper.zoomRatio)
        assertEquals("setZoomRatio(2.0)", camera.sent.last())

        // 2 s after the drag the label hides and the menu marks 2x as the current zoom.
        waitFor("zoom label hidden, 2x marked") {
            f.binding.textFocus.visibility == View.GONE && menu.view2x.visibility == View.GONE
        }
        // Once 2x is current, the plain 2x button is hidden and the selected label in its place
        // shows the ratio.
        assertEquals("2x", menu.tv2xSelected.text.toString())
    }

    @Test
    fun sliderUpperHalfSpans2To10xAndTheMenuMarksTheNearestButton() {
        val f = screen()
        f.cameraHelper.camera = SentToCamera(Range(-4, 4)).camera
        val menu = f.binding.rightMenu.binding
        drawSlider(f)
        // Three quarters up is halfway through the upper half, which spans 2 to 10x: 2 + 0.5 × 8 =
        // 6.
        dragSlider(f, 0f, 0.75f)
        assertEquals(6f, f.cameraHelper.zoomRatio)
        waitFor("10x marked with the zoom") { menu.view10x.visibility == View.GONE }
        // At 6x it is the 10x slot that is marked, and its selected label shows the exact ratio
        // instead of 10x.
        assertEquals("6.0x", menu.tv10xSelected.text.toString())

        // The next drag goes on from where the last one ended: back down to the bottom is 1x.
        dragSlider(f, 0.75f, -0.75f)
        assertEquals(1f, f.cameraHelper.zoomRatio)
        waitFor("1x marked") { menu.view1x.visibility == View.GONE }
    }

    @Test
    fun tappingThePreviewFocusesThereAndTheBarSetsTheExposure() {
        val f = screen()
        val camera = SentToCamera(Range(-4, 4))
        f.cameraHelper.camera = camera.camera
        val focus = f.binding.preview.binding
        touch(focus.preview, MotionEvent.ACTION_DOWN, 100f, 200f, 0)
        // The finger moves only 2 px across and 1 px down over 100 ms, which still counts as a
        // tap.
        touch(focus.preview, MotionEvent.ACTION_UP, 102f, 201f, 100)
        assertEquals("startFocusAndMetering(FocusMeteringAction)", camera.sent.last())
        assertEquals(View.VISIBLE, focus.focusMenu.visibility)
        // The exposure bar opens centred at 50, meaning no compensation.
        assertEquals(50, focus.seekBar.progress)

        // 24 of the bar's 50 steps above the middle: 2 of the camera's 4 steps up.
        focus.seekBar.progress = 74
        assertEquals("setExposureCompensationIndex(2)", camera.sent.last())
        // The focus menu hides by itself after the change, without another touch.
        waitFor("focus menu hidden") { focus.focusMenu.visibility == View.GONE }
    }

    @Test
    fun exposureBarSendsOnlyIndexesTheCameraTakes() {
        val f = screen()
        val seekBar = f.binding.preview.binding.seekBar
        // A camera without exposure compensation (range 0..0): no failure, and only 0 is sent.
        val fixed = SentToCamera(Range(0, 0))
        f.cameraHelper.camera = fixed.camera
        seekBar.progress = 100
        seekBar.progress = 20
        // Of the two moves, only one call reaches the camera, and it carries 0.
        assertEquals(listOf("setExposureCompensationIndex(0)"), fixed.sent)

        val camera = SentToCamera(Range(-1, 2))
        f.cameraHelper.camera = camera.camera
        seekBar.progress = 0
        seekBar.progress = 100
        // With the uneven range −1..2, the top of the bar sends the camera's upper bound 2, and
        // the move to 0 leaves nothing in the log.
        assertEquals(listOf("setExposureCompensationIndex(2)"), camera.sent)
    }

    @Test
    fun gridFollowsTheBaselineSetting() {
        val f = screen()
        // The grid starts hidden while the baseline setting is off.
        assertEquals(View.GONE, f.binding.gridView.visibility)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val baseline = settings.findViewById<View>(R.id.switch_baseline)!!
        baseline.performClick()
        // waitFor is used because the change reaches the capture screen through the settings store
        // rather than within the click.
        waitFor("grid shown") { f.binding.gridView.visibility == View.VISIBLE }
        baseline.performClick()
        waitFor("grid hidden") { f.binding.gridView.visibility != View.VISIBLE }
    }

    @Test
    fun turningTheDeviceTurnsTheWatermarkOverlayAndThePhotoRotation() {
        val f = screen()
        val capture = ImageCapture.Builder().build()
        f.cameraHelper.imageCapture = capture
        // The orientation listener is a private field of MainActivity, read here by reflection so
        // readings can be fed to it directly.
        val field = MainActivity::class.java.getDeclaredField("orientationListener").apply { isAccessible = true }
        val sensor = field.get(main) as OrientationListener
        val overlay = f.binding.layoutWaterRo

        // Left side up (90 degrees): the overlay turns back a quarter, the photo the other way.
        sensor.onOrientationChanged(100)
        idle(50)
        assertEquals(Surface.ROTATION_90, f.cameraViewModel.rotation.value)
        assertEquals(270f, overlay.rotation)
        assertEquals(Surface.ROTATION_270, capture.targetRotation)
        // The overlay's width takes the preview's height, so once turned a quarter it spans the
        // preview's long side.
        assertEquals(f.binding.preview.height, overlay.layoutParams.width)

        sensor.onOrientationChanged(350)
        idle(50)
        assertEquals(0f, overlay.rotation)
        assertEquals(Surface.ROTATION_0, capture.targetRotation)
    }

    @Test
    fun puzzleTabOpensThePuzzleScreen() {
        click(screen().binding.tabView.binding.tabPuzzle)
        // Robolectric records the started intent without launching it, so the check is on the
        // target class name.
        assertEquals(PuzzleActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
