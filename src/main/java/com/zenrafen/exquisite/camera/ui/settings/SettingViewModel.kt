package com.zenrafen.exquisite.camera.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.i_2
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreListener
import com.zenrafen.exquisite.camera.repository.datastore.FlowOperator
import com.zenrafen.exquisite.camera.repository.datastore.SettingDataStoreImpl
import f7.e_2
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.f0_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.flow.t0_2
import kotlinx.coroutines.launch

// 设置
class SettingViewModel : ViewModel(), k9.a_2 {
    override fun getKoin(): j9.a_2 = e_2.p()

    // 通过 Koin 懒加载仓库
    val repository: DataStoreListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().a.d.b(null, DataStoreListener::class, null) as DataStoreListener
    }

    /**
     * Held only in this ViewModel and never written to the data store, so it starts as false for
     * every new instance.
     */
    val slideMenuVisible: t0_2<Boolean> = j_2.b(false)

    /**
     * These initializers run in the constructor and read repository, so the lazy lookup happens at
     * construction and repository must stay declared above them. Each one casts repository to
     * SettingDataStoreImpl, so any other DataStoreListener bound in Koin throws ClassCastException
     * here.
     */
    val autoSave: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 7), viewModelScope, m0_2.a(), false)

    val photoRadio: f0_2<Any> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 1), viewModelScope, m0_2.a(), false)

    val saveOrigin: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 8), viewModelScope, m0_2.a(), false)

    val baseline: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 6), viewModelScope, m0_2.a(), false)

    val captureShake: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 5), viewModelScope, m0_2.a(), false)

    val hideCode: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 9), viewModelScope, m0_2.a(), false)

    val selfieMirror: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 3), viewModelScope, m0_2.a(), false)

    val hideLogo: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 4), viewModelScope, m0_2.a(), false)

    val captureVol: f0_2<Boolean> =
        i_2.D0(FlowOperator((repository as SettingDataStoreImpl).dataStore.data, 2), viewModelScope, m0_2.a(), false)


    fun updateAutoSave(value: Boolean) {
        // Writes run in viewModelScope, which is cancelled when the ViewModel is cleared, so a
        // write started right before that may not finish. The flows above pick up the new value
        // from the data store, not from this call.
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateAutoSave(value) }
    }

    fun updatePhotoRadio(value: Int) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updatePhotoRadio(value) }
    }

    fun updateSaveOrigin(value: Boolean) {
        viewModelScope.launch { (repository as SettingDataStoreImpl).updateSaveOrigin(value) }
    }

    fun updateSlideMenuVisible(value: Boolean) {
        viewModelScope.launch { slideMenuVisible.j(value) }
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
}
