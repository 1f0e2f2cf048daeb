/*
 * Builds the watermark picker's lists from one fixed list of templates. categoryOf maps each
 * template id to a WaterCategory value. getCategoryList filters the templates by that value,
 * keeping list order. getDefaultList returns the whole list unfiltered.
 */
package com.zenrafen.exquisite.camera.extensions

import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.repository.db.WaterCategory

/**
 * The watermark picker's lists (WaterSelectTabListener: tab 0 the default list, tab n category
 * n - 1).
 */
object ColorHexFormatter {

    /** Template ids 0 to 17 with their thumbnails (bg_water0..17) and names; the names are guesses. */
    private val templates = listOf(
        WaterBean(0, DrawableResources.bg_water0, "考勤打卡"),
        WaterBean(1, DrawableResources.bg_water1, "上班打卡"),
        WaterBean(2, DrawableResources.bg_water2, "外勤签到"),
        WaterBean(3, DrawableResources.bg_water3, "拜访签到"),
        WaterBean(4, DrawableResources.bg_water4, "值班打卡"),
        WaterBean(5, DrawableResources.bg_water5, "工程记录"),
        WaterBean(6, DrawableResources.bg_water6, "施工记录"),
        WaterBean(7, DrawableResources.bg_water7, "工程项目"),
        WaterBean(8, DrawableResources.bg_water8, "工程验收"),
        WaterBean(9, DrawableResources.bg_water9, "物业巡查"),
        WaterBean(10, DrawableResources.bg_water10, "安全检查"),
        WaterBean(11, DrawableResources.bg_water11, "消防检查"),
        WaterBean(12, DrawableResources.bg_water12, "随手拍"),
        WaterBean(13, DrawableResources.bg_water13, "车辆检查"),
        WaterBean(14, DrawableResources.bg_water14, "环境监测"),
        WaterBean(15, DrawableResources.bg_water15, "自然记录"),
        WaterBean(16, DrawableResources.bg_water16, "通用水印"),
        WaterBean(17, DrawableResources.bg_water17, "通用记录")
    )

    /** The category of each template id, as the header layouts group them. */
    private fun categoryOf(id: Int) = when (id) {
        in 0..4 -> WaterCategory.SignIn
        in 5..8 -> WaterCategory.Project
        // Only template 9 maps to Property. Ids 16 and 17, and any id outside 0..15, fall through
        // to Common.
        9 -> WaterCategory.Property
        10, 11 -> WaterCategory.Check
        12 -> WaterCategory.Capture
        13 -> WaterCategory.Car
        14, 15 -> WaterCategory.Environment
        else -> WaterCategory.Common
    }

    /**
     * Every call returns the same list instance, in id order 0 to 17.
     */
    @JvmStatic
    fun getDefaultList(): List<WaterBean> = templates

    /**
     * Compares categoryOf for each id with the given Int. A value that no branch of categoryOf
     * yields gives an empty list, and each call builds a new filtered list.
     */
    @JvmStatic
    fun getCategoryList(category: Int): List<WaterBean> = templates.filter { categoryOf(it.id) == category }
}
