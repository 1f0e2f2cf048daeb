/*
 * Looks up a water mark code through the DAO, calling onSuccess with the match, or onError (a
 * no-op by default) when none is found.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl

suspend fun WaterMarkManager.searchWaterMarkCode(code: String, onSuccess: (WaterMarkCode) -> Unit, onError: () -> Unit = {}) {
    (repository as WaterRepositoryImpl).getWaterDao().getWaterMarkByCode(code)?.apply {
        onSuccess.invoke(this)
    }?:onError.invoke()
}
