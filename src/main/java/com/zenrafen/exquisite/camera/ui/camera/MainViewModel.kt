package com.zenrafen.exquisite.camera.ui.camera

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Activity-wide state of the capture screen: what the capture button asks for next, and a
 * counter that tells the album strip to reload after a photo or video is saved.
 */
class MainViewModel : ViewModel() {

    private val _captureMode = MutableStateFlow(1)

    /** 1 asks for the camera (and starts it), 0 for full file access, other values open files. */
    val captureMode: StateFlow<Int> = _captureMode.asStateFlow()

    private val _refreshTrigger = MutableStateFlow(0)

    /** Goes up by one for each new saved photo or video. */
    val refreshTrigger: StateFlow<Int> = _refreshTrigger.asStateFlow()

    /** Set before opening a screen from the capture screen (watermark picker, viewer). */
    var capturingFlag = false

    fun setCaptureMode(mode: Int) {
        _captureMode.value = mode
    }

    fun recyclerRefreshTrigger() {
        _refreshTrigger.update { it + 1 }
    }
}
