/*
 * Serves watermark templates from WaterDao and creates a stored default the first time an id is
 * requested. The DAO is resolved from Koin lazily on first use. searchWaterMark then either
 * inserts a new entity, whose edit fields come from getWaterEditList, or refreshes the stored
 * row's time, and returns the entity.
 */
package com.zenrafen.exquisite.camera.repository.repo.water

import com.zenrafen.exquisite.camera.repository.db.dao.WaterDao
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.repository.db.getWaterEditCaptureList
import com.zenrafen.exquisite.camera.repository.db.getWaterEditCarList
import com.zenrafen.exquisite.camera.repository.db.getWaterEditCheckList
import com.zenrafen.exquisite.camera.repository.db.getWaterEditCheckList2
import com.zenrafen.exquisite.camera.repository.db.getWaterEditCommonList
import com.zenrafen.exquisite.camera.repository.db.getWaterEditCommonList2
import com.zenrafen.exquisite.camera.repository.db.getWaterEditEnvironmentList
import com.zenrafen.exquisite.camera.repository.db.getWaterEditProjectList1
import com.zenrafen.exquisite.camera.repository.db.getWaterEditProjectList2
import com.zenrafen.exquisite.camera.repository.db.getWaterEditPropertyList
import com.zenrafen.exquisite.camera.repository.db.getWaterEditSignInList
import org.koin.core.component.KoinComponent
import java.util.Date
import kotlin.LazyThreadSafetyMode

class WaterRepositoryImpl : WaterRepository, KoinComponent {

    /**
     * Resolved once, under a lock, on first access. JvmName renames the generated getter so it
     * does not clash with the getWaterDao override below.
     */
    @get:JvmName("lazyWaterDao") private val waterDao: WaterDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<WaterDao>(
            WaterDao::class,
            null,
            null
        )
    }

    override fun getWaterDao(): WaterDao = waterDao

    /**
     * Returns the stored template for an id, or builds and stores a default one. Either way, the
     * id's stored time becomes now.
     */
    override suspend fun searchWaterMark(id: Int): WaterMarkEntity {
        var localWaterMark = waterDao.getWaterMarkById(id)
        if (localWaterMark == null) {
            // The defaults are the current time, 1F for both numeric fields, the string "none",
            // and the field list chosen by id.
            localWaterMark = WaterMarkEntity(
                id,
                Date(),
                1F,
                1F,
                "none",
                getWaterEditList(id)
            )
            // Stored at once, so a chosen template is the one the next start loads.
            waterDao.insertOrUpdateWaterMark(localWaterMark)
        } else {
            // Only the database row's time changes here. The object returned below keeps the time
            // it had when it was read.
            val newTime = Date()
            waterDao.updateWaterMarkTimeById(id, newTime)
        }
        return localWaterMark

    }

    companion object {

        /**
         * Maps a template id to its default edit-field list. Ids 0 to 4 use one builder that also
         * takes the id.
         */
        fun getWaterEditList(id: Int): List<WaterEditBean> {
            return when (id) {
                in 0..4 -> {
                    //打卡签到类
                    getWaterEditSignInList(id)
                }
                // Ids 5, 6 and 8 share one project list, while id 7 gets its own.
                5, 6, 8 -> {
                    //项目类
                    getWaterEditProjectList1()
                }
                7 -> {
                    //项目类
                    getWaterEditProjectList2()
                }
                9 -> {
                    //资产盘点类
                    getWaterEditPropertyList()
                }
                10 -> {
                    //检查备案类
                    getWaterEditCheckList()
                }
                11 -> {
                    //检查备案2类的
                    getWaterEditCheckList2()
                }
                12 -> {
                    //抓拍类
                    getWaterEditCaptureList()
                }
                13 -> {
                    //查车类
                    getWaterEditCarList()
                }
                14, 15 -> {
                    //环境监测类
                    getWaterEditEnvironmentList()
                }
                16 -> {
                    //自定义水印类1
                    getWaterEditCommonList()
                }
                17 -> {
                    //自定义水印类2
                    getWaterEditCommonList2()
                }
                else -> {
                    // Negative ids and ids above 17 land here; for example, 18 gives
                    // getWaterEditSignInList(18).
                    getWaterEditSignInList(id)
                }
            }
        }
    }
}
