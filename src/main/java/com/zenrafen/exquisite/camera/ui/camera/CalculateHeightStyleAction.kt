/*
 * Callable action that picks background colours for the top menu, tab view and bottom menu from
 * the aspect type, applies them as drawables, then re-applies the stored preview rotation and
 * restarts the camera.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.extensions.AspectType

internal class CalculateHeightStyleAction(
    private val fragment: CaptureFragment, 
    private val aspectType: AspectType
) : () -> Unit {
    override fun invoke() {
        val bgColorInt = if (aspectType == AspectType.RATIO_FILL) R.color.transparentBlack_40 else R.color.black
        // Only the tab view stays translucent at RATIO_9_16, while the two menus go translucent
        // only for RATIO_FILL; for example, RATIO_9_16 gives black menus around a translucent tab.
        val tabSelectedBg = if (aspectType == AspectType.RATIO_FILL || aspectType == AspectType.RATIO_9_16) R.color.transparentBlack_40 else R.color.black
        val captureLayoutBg = if (aspectType == AspectType.RATIO_FILL) R.color.transparentBlack_40 else R.color.black
        
        fragment.binding.topMenu.setTopMenuBackgroundColor(ContextCompat.getDrawable(fragment.requireContext(), bgColorInt))
        fragment.binding.tabView.setBottomBackgroundColor(ContextCompat.getDrawable(fragment.requireContext(), tabSelectedBg))
        fragment.binding.bottomMenu.setBottomBackgroundColor(ContextCompat.getDrawable(fragment.requireContext(), captureLayoutBg))
        
        fragment.rotatePreview(fragment.cameraViewModel.rotation.value)
        fragment.startCamera()
    }
}
