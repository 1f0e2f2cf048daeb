/*
 * Connects a CaptureFragment's view-model, settings and location flows to its views and camera
 * helper, with each flow collected in its own child coroutine of the receiving scope.
 * collectFlowWhenResumed runs collectFlow inside repeatOnLifecycle(RESUMED). All collectors
 * therefore start when the fragment resumes, are cancelled when it leaves the resumed state, and
 * are launched again on the next resume. The record-state collector decides which menus and record
 * controls show. The duration collector formats the clock and stops recording at 3600. Every
 * collector reads fragment.binding at each emission, so the binding must exist while the fragment
 * is resumed.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.extensions.setGone
import com.zenrafen.exquisite.camera.extensions.isVisible
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.views.ShutterButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * CaptureFragment 的 Flow 观察逻辑
 */
internal fun CoroutineScope.collectFlow(fragment: CaptureFragment) {
    // Each launch is independent, so a collector that suspends forever does not hold up the
    // others, and all of them are cancelled together with the scope.
    launch { fragment.collectCaptureCount() }
    launch { fragment.onUpdate() }
    launch { fragment.collectRightMenuExpanded() }
    launch { fragment.collectShowFocusText() }
    launch { fragment.collectShowModeText() }
    launch { fragment.collectDelay() }
    launch { fragment.collectMustSizeText() }

    // 观察录像状态变化
    launch {
        // States 0 and -1 both count as idle: the menus and tabs show and the touch view takes
        // clicks. Any other state hides them. collectLatest drops an unfinished update when a
        // newer state arrives.
        fragment.cameraViewModel.recordState.collectLatest { state ->
            val b = fragment.binding
            // 录像时隐藏顶部相关按钮
            b.topMenu.setVisible(state == 0 || state == -1)
            b.tabView.setVisible(state == 0 || state == -1)
            b.rightMenu.setVisible(state == 0 || state == -1)
            if (state == 0 || state == -1) {
                b.touchView.setClickable(true)
            } else {
                b.touchView.setClickable(false)
            }
            b.rightMenu.setVisible(state == 0 || state == -1)
            b.root.findViewById<View>(ViewIds.btn_change2)
                ?.setVisible(state == 0 || state == -1)
            b.root.findViewById<View>(ViewIds.btn_aspect2)
                ?.setVisible(state == 0 || state == -1)
            // Only states 1 and 2 count as recording here, so -1 is passed as false, the same as
            // 0.
            b.bottomMenu.updateRecordingView(state == 1 || state == 2)
            val recordControls = b.bottomMenu.binding
            // No branch matches -1, so the control and mirror buttons keep whatever an earlier
            // state left them as. State 1 shows the continue icon and 2 the pause icon, each drawn
            // on the button's left edge.
            when (state) {
                0 -> {
                    // Idle state 0 hides the control button and brings the mirror button back.
                    if (recordControls.btnControl.isVisible()) {
                        recordControls.btnControl.setGone()
                    }
                    recordControls.btnMirror.setVisible()
                }
                1 -> {
                    recordControls.btnControl.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_continue, 0, 0, 0
                    )
                    recordControls.btnControl.setVisible()
                    recordControls.btnMirror.setGone()
                }
                2 -> {
                    recordControls.btnControl.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_pause, 0, 0, 0
                    )
                    recordControls.btnControl.setVisible()
                    recordControls.btnMirror.setGone()
                }
            }
        }
    }

    // 观察录像时长
    launch {
        fragment.cameraViewModel.recordDuration.collectLatest { duration ->
            val b = fragment.binding
            // Duration is taken as whole seconds, for example 125 gives minutes 2 and seconds 5,
            // shown as "02:05". Minutes are not capped, so 3599 shows "59:59".
            val minutes = duration / 60
            val seconds = duration % 60
            
            // 达到 60 分钟时自动停止录像
            if (duration >= 3600) {
                (b.bottomMenu.binding.root.findViewById<View>(ViewIds.btn_shutter) as? ShutterButton)
                    ?.apply {
                        // At 3600 seconds (60 minutes) the shutter is reset to RECORD_PREPARE and
                        // redrawn before recording stops. If the view is missing or is not a
                        // ShutterButton, the safe cast yields null and only the stop and the tip
                        // run.
                        this.state = ShutterButton.RecordType.RECORD_PREPARE
                        invalidate()
                    }
                fragment.cameraViewModel.stopRecording()
                showTipFromFragment(fragment, "已达到最大时长60分钟，自动结束录像！")
            } else {
                // The clock text changes only while layoutTime is visible, so values emitted while
                // it is hidden are not shown.
                if (b.layoutTime.visibility == View.VISIBLE) {
                    b.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                }
            }
        }
    }

    // 观察音频静音状态
    launch {
        // The indicator is hidden on every emission, whatever the muted value is.
        fragment.cameraViewModel.isAudioMuted.collect { muted ->
            // 不展示静音状态或入口
            fragment.binding.muteIndicator.setVisible(false)
        }
    }

    launch {
        fragment.cameraViewModel.isRecording.collect { _ -> }
    }

    launch { fragment.collectTargetRotation() }
    launch { collectPreviewEnabled(fragment) }
    launch { collectCaptureShake(fragment) }
    // The settings' 快门声音 (shutter sound), applied as the shake is.
    launch { fragment.settingViewModel.captureVol.collectLatest { fragment.binding.bottomMenu.setCaptureVol(it) } }
    launch { collectFlashEnabled(fragment) }
    launch { collectGridVisible(fragment) }
    launch { fragment.collectSortMode() }
    launch { fragment.collectRefresh() }
    launch { collectZoomLevel(fragment) }
    launch { fragment.collectWaterEdits() }
    launch { fragment.collectWaterMarks() }
    // The address prefix chosen on the place screen (the city at first) goes before the place.
    launch {
        fragment.locationHelper.cityFlow.collectLatest { fragment.adapterHolder.watermarkAdapter.setPrefix(it) }
    }
    launch { fragment.collectSaveOrigin() }
    // The settings' 照片分辨率 (SettingViewModel.autoSave holds photoRadio): a new choice rebinds
    // the camera, so the next photo has its size.
    launch {
        fragment.settingViewModel.autoSave.collectLatest {
            // Non-Int values and a value equal to the current photoRadio are skipped, so a
            // repeated emission does not rebind. photoRadio is set first so that bindCamera sees
            // the new size.
            if (it is Int && it != fragment.cameraHelper.photoRadio) {
                fragment.cameraHelper.photoRadio = it
                fragment.cameraHelper.bindCamera(fragment.requireActivity())
            }
        }
    }
    // The settings' 自拍镜像 (selfie mirror, on by default) and the mirror button: off keeps
    // front-camera photos as the sensor sees them.
    launch { fragment.settingViewModel.selfieMirror.collectLatest { fragment.cameraHelper.flag = !it } }
    launch { fragment.cameraViewModel.showFocusMenu.collectLatest { fragment.updateFocusMenu(it) } }
    // Each saved photo or video reloads the album strip.
    launch { fragment.mainViewModel.refreshTrigger.collect { fragment.albumViewModel.incrementRefreshCounter() } }
}

/**
 * repeatOnLifecycle suspends the caller until the fragment's lifecycle is destroyed. Each entry
 * into RESUMED gives collectFlow a fresh scope, whose children are cancelled on pause.
 */
internal suspend fun CaptureFragment.collectFlowWhenResumed() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) { collectFlow(this@collectFlowWhenResumed) }
}
