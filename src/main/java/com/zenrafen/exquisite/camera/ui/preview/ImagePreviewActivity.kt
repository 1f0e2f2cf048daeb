/*
 * Shows a full-screen, swipeable pager of images listed as strings in the launching intent. It
 * starts at a requested index and shows the page number as "current/total" in the title. onCreate
 * makes the status bar translucent and attaches an ImagePreviewAdapter. It registers the page
 * callback before the list is submitted, and posts the jump to the start index so it runs after
 * the synchronous submitList call.
 */
package com.zenrafen.exquisite.camera.ui.preview

import android.os.Bundle
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.zenrafen.exquisite.camera.databinding.ActivityImagePreviewBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ImagePreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityImagePreviewBinding

    private lateinit var adapter: ImagePreviewAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Falls back to 0 when the intent has no "position" extra.
     */
    private val initialPosition by lazy { intent.getIntExtra("position", DEFAULT_INDEX) }
    /**
     * A missing "images" extra becomes an empty list, so the pager is empty and the title count is
     * 0.
     */
    private val images by lazy { intent.getStringArrayListExtra("images") ?: emptyList<String>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The translucent status bar lets content draw under it, so this padding keeps the back
        // button and title below it.
        binding.root.updatePadding(top = statusBarHeight())
        binding.btnBack.setDebouncedClickListener { finish() }
        adapter = ImagePreviewAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position is zero-based, so page 2 of 5 images shows "3/5".
                binding.textTitle.text = "${position + 1}/${images.size}"
            }
        })
        // Jumps without animation (false).
        binding.viewPager.post { binding.viewPager.setCurrentItem(initialPosition, false) }
        adapter.submitList(images)
    }
}
