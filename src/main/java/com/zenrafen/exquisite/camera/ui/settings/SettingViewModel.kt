/*
 * Links a settings screen to stored preferences and styles stickers in an editor. Each preference
 * is a StateFlow made by wrapping the repository's DataStore data in a FlowOperator with its own
 * integer, and its update method launches the matching repository write in viewModelScope. The
 * repository is cast to SettingDataStoreImpl everywhere, so Koin must bind DataStoreListener to
 * that class.
 */
package com.zenrafen.exquisite.camera.ui.settings

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.stateIn
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreListener
import com.zenrafen.exquisite.camera.repository.datastore.FlowOperator
import com.zenrafen.exquisite.camera.repository.datastore.SettingDataStoreImpl
import org.koin.core.context.GlobalContext
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.launch
import sticker.Sticker

// 设置
class SettingViewModel : ViewModel(), KoinComponent {
    /**
     * Resolves through the global Koin context, so Koin must be started before this ViewModel is
     * built, or GlobalContext.get() throws IllegalStateException.
     */
    override fun getKoin(): org.koin.core.Koin = GlobalContext.get()

    // 通过 Koin 懒加载仓库
    val repository: DataStoreListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The flow properties below read this while the object is constructed, so it is resolved
        // when the ViewModel is created, not on later use.
        getKoin().get(DataStoreListener::class, null, null) as DataStoreListener
    }

    /**
     * Held only in memory, not in DataStore, so each new ViewModel starts it at false.
     */
    val slideMenuVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Eagerly starts collecting at construction and runs until viewModelScope is cancelled.
     * Readers see false until DataStore emits.
     */
    val autoSave: StateFlow<Any> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 7).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Any>

    val photoRadio: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 1).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val saveOrigin: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 8).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val baseline: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 2).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val captureShake: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 3).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val hideCode: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 5).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val selfieMirror: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 9).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val hideLogo: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 6).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    val captureVol: StateFlow<Boolean> =
        FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 4).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>


    /**
     * Returns at once. The flow shows the new value only after DataStore writes and emits, and a
     * coroutine still pending at clear time is cancelled with viewModelScope.
     */
    fun updateAutoSave(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateAutoSave(value) }
    }

    fun updatePhotoRadio(value: Int) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updatePhotoRadio(value) }
    }

    fun updateSaveOrigin(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateSaveOrigin(value) }
    }

    fun updateSlideMenuVisible(value: Boolean) {
        // StateFlow drops a value equal to the current one, so emitting the same flag twice
        // notifies collectors once.
        viewModelScope.launch { slideMenuVisible.emit(value) }
    }

    fun updateBaseline(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateBaseline(value) }
    }

    fun updateCaptureShake(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateCaptureShake(value) }
    }

    fun updateCaptureVol(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateCaptureVol(value) }
    }

    fun updateHideCode(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateHideCode(value) }
    }

    fun updateHideLogo(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateHideLogo(value) }
    }

    fun updateSelfieMirror(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateSelfieMirror(value) }
    }

    /**
     * The edit screen's 背景 button: each sticker gets a backing in the given colour (a translucent
     * black for ""), and a second press takes it away.
     */
    fun setBackgroundTransform(stickers: List<Sticker>, color: String) {
        // A sticker with any backing is cleared to 0 whatever colour is given, and only a bare one
        // takes the new colour: "#FF0000" gives 0xFFFF0000. A colour that parses to 0, such as
        // "#00000000", leaves it bare, so the next press sets it again. Color.parseColor throws
        // IllegalArgumentException on an unknown string.
        stickers.forEach { it.backgroundColor = if (it.backgroundColor != 0) 0 else if (color.isEmpty()) 0x66000000 else Color.parseColor(color) }
    }

    /** The edit screen's line button: a frame line around each sticker, on and off. */
    fun setLineTransform(stickers: List<Sticker>) {
        // Each sticker flips on its own, so in a mixed selection the framed ones lose the line and
        // the rest gain it.
        stickers.forEach { it.framed = !it.framed }
    }
}
