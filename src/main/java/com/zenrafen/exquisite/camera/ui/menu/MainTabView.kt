/*
 * Drives a four-tab mode strip whose index order in tabViews matches the TAB_ constants. Each tab
 * click first calls slideTab while tab still holds the old index, then stores the new index and
 * calls updateTabs. updateTabs refreshes selection, sends a mode label to the MenuCallback and
 * toggles the CaptureFragment tools. On the click paths the strip ends at one offset per tab: +72
 * dp for video, 0 for camera, −72 dp for photo and −144 dp for puzzle. Swipe gestures on the tab
 * group go to MainTabHolder instead.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.LayoutTabMainBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.views.ScrollLinearLayout
import com.zenrafen.exquisite.camera.views.TabView
import kotlin.math.abs

class MainTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    val binding: LayoutTabMainBinding
    /**
     * Index order must match TAB_VIDEO..TAB_PUZZLE (0..3), since init and updateTabs select by tab
     * index.
     */
    var tabViews: ArrayList<TabView> = ArrayList()
    private var tabInterface: MenuCallback? = null

    /**
     * Current tab index, starting at camera (1). Click handlers read it as the previous tab before
     * overwriting it.
     */
    var tab = DEFAULT_TAB
        set(value) {
            field = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutResources.layout_tab_main, this, false)
        addView(view)

        val llSlide =
            ViewBindings.findChildViewById(view, ViewIds.ll_slide) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.ll_slide)))

        val tabCamera =
            ViewBindings.findChildViewById(view, ViewIds.tab_camera) as TabView?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.tab_camera)))

        val tabGroup =
            ViewBindings.findChildViewById(view, ViewIds.tab_group) as ScrollLinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.tab_group)))

        val tabPhoto =
            ViewBindings.findChildViewById(view, ViewIds.tab_photo) as TabView?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.tab_photo)))

        val tabPuzzle =
            ViewBindings.findChildViewById(view, ViewIds.tab_puzzle) as TabView?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.tab_puzzle)))

        val tabVideo =
            ViewBindings.findChildViewById(view, ViewIds.tab_video) as TabView?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.tab_video)))

        val rootView = view as ConstraintLayout

        binding = LayoutTabMainBinding(
            rootView,
            llSlide,
            tabCamera,
            tabGroup,
            tabPhoto,
            tabPuzzle,
            tabVideo
        )

        // Swipes on the tab group are delegated to MainTabHolder, which is given this view.
        tabGroup.setOnGestureChangeListener(MainTabHolder(this))


        tabViews = ArrayList<TabView>(listOf(tabVideo, tabCamera, tabPhoto, tabPuzzle))
        tabVideo.setFalse(false)
        tabCamera.setFalse(false)
        tabPhoto.setFalse(true)
        tabPuzzle.setFalse(true)
        // Marks the default tab selected at startup without calling updateTabs, so no mode is sent
        // to a callback yet.
        tabViews[tab].updateSelection(tabViews, true)
        tabVideo.setDebouncedClickListener {
            if (tab == TAB_VIDEO) return@setDebouncedClickListener
            slideTab(tab, RIGHT_SELECT)
            tab = TAB_VIDEO
            updateTabs(TAB_VIDEO)
        }

        tabCamera.setDebouncedClickListener {
            if (tab == TAB_CAMERA) return@setDebouncedClickListener
            // The distance is 1 from video or photo and 2 from puzzle. Only from video is the
            // direction LEFT_SELECT, whose branch turns current 1 into (72 − 72·1) = 0 dp. The
            // RIGHT_SELECT paths also end at 0 because current never equals the old tab there.
            slideTab(
                abs(TAB_CAMERA - tab),
                if ((TAB_CAMERA > tab)) LEFT_SELECT else RIGHT_SELECT
            )
            tab = TAB_CAMERA
            updateTabs(TAB_CAMERA)
        }

        tabPhoto.setDebouncedClickListener {
            if (tab == TAB_PHOTO) return@setDebouncedClickListener
            // Uses the default LEFT_SELECT direction with a distance of 2 from video, 1 from
            // camera and −1 from puzzle. Every case lands the strip at −72 dp, e.g. from video (72
            // − 72·2) = −72.
            slideTab(TAB_PHOTO - tab)
            tab = TAB_PHOTO
            updateTabs(TAB_PHOTO)
            tabInterface?.showFirstCaptureDialog()
        }

        tabPuzzle.setDebouncedClickListener {
            // Has no same-tab guard, so a repeated click re-runs slideOut and updateTabs, which
            // notifies the callback again.
            slideOut()
            tab = TAB_PUZZLE
            updateTabs(TAB_PUZZLE)
        }

    }

    fun slideOut() {
        binding.llSlide.animate().apply {
            // Puzzle position: STICK_HEIGHTX2, 144 dp, scaled by density to pixels and applied to
            // the left.
            translationX(-STICK_HEIGHTX2 * context.resources.displayMetrics.density)
            duration = 200
        }.withEndAction(Runnable {
        }).start()
    }

    // Moves the tab strip depending on the current tab and the slide direction
    fun slideTab(current: Int = 1, way: Boolean = true) {
        // Both branches read this.tab as the tab being left, because the click handlers call this
        // before assigning the new tab.
        if (way == LEFT_SELECT) {
            if (this.tab == TAB_VIDEO)
                binding.llSlide.animate().apply {
                    translationX((STICK_HEIGHT - STICK_HEIGHT * current) * context.resources.displayMetrics.density)
                    duration = 200
                }.start()
            // From camera or puzzle the strip goes to the photo offset.
            if (this.tab == TAB_CAMERA || this.tab == TAB_PUZZLE)
                binding.llSlide.animate().apply {
                    translationX(-STICK_HEIGHT * context.resources.displayMetrics.density)
                    duration = 200
                }.start()
            // Leaving photo in the LEFT direction goes to the puzzle offset.
            if(this.tab == TAB_PHOTO) {
                slideOut()
            }
        }
        else {
            if (this.tab == TAB_CAMERA)
                binding.llSlide.animate().apply {
                    // Camera to video: +72 dp.
                    translationX(STICK_HEIGHT * context.resources.displayMetrics.density)
                    duration = 200
                }.start()

            if(this.tab == TAB_PHOTO || this.tab == TAB_PUZZLE)
                binding.llSlide.animate().apply {
                    // current is the old tab index when going to video (+72 dp): 2 from photo, 3
                    // from puzzle. Anything else means going to camera (0).
                    translationX(when(current) {
                        this@MainTabView.tab -> STICK_HEIGHT
                        else -> 0f
                    } * context.resources.displayMetrics.density)
                    duration = 200
                }.start()
        }
    }

    /**
     * Every tab gets updateSelection with the full list, and only the index equal to the argument
     * gets true. An index outside 0..3 leaves all tabs unselected and sends no mode label.
     */
    fun updateTabs(tab: Int) {
        for ((index, tabView) in tabViews.withIndex()) {
            when (index) {
                tab -> tabView.updateSelection(tabViews, true)
                else -> tabView.updateSelection(tabViews, false)
            }
        }
        // Each tab sends its own fixed label string to switchMode; the receiver gets no index.
        when (tab) {
            TAB_VIDEO -> {
                tabInterface?.switchMode("视频打卡")
            }

            TAB_CAMERA -> {
                tabInterface?.switchMode("拍照打卡")
            }

            TAB_PHOTO -> {
                tabInterface?.switchMode("连拍拼图")
            }

            TAB_PUZZLE -> {
                tabInterface?.switchMode("拼图")
            }
        }


        tabInterface?.let {

            // The cast requires the callback to be a CaptureFragment, otherwise a
            // ClassCastException is thrown. Its capture bar and timer are shown only in video
            // mode, and modeState becomes 0 there and −1 for every other tab.
            val showTools = tab == TAB_VIDEO
            (it as CaptureFragment).binding.captureBar.setVisible(showTools)

            it.binding.layoutTime.setVisible(showTools)
            it.cameraViewModel.modeState.value = if (showTools) 0 else -1
        }


    }

    fun setTabInterface(interfaceImpl: MenuCallback) {
        tabInterface = interfaceImpl
    }

    companion object {
        /**
         * Width of one tab step in dp. Every translation multiplies it by display density, e.g. 72
         * × 2.0 = 144 px.
         */
        const val STICK_HEIGHT = 72f
        const val STICK_HEIGHTX2 = STICK_HEIGHT + 72f
        const val DEFAULT_TAB = 1
        /**
         * Direction flags for slideTab; LEFT_SELECT is its default.
         */
        const val LEFT_SELECT = true
        const val RIGHT_SELECT = false
        const val TAB_VIDEO = 0
        const val TAB_CAMERA = 1
        const val TAB_PHOTO = 2
        const val TAB_PUZZLE = 3
    }


    /**
     * Applies the drawable as the camera tab's background only; passing null removes that
     * background.
     */
    fun setBottomBackgroundColor(drawable: Drawable?) {
        binding.tabCamera.background = (drawable)
    }
}
