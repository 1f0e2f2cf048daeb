package com.zenrafen.exquisite.camera.repository.db

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean

/*
 * The watermark templates, one builder per header style (WaterRepositoryImpl.getWaterEditList).
 * Each call returns fresh beans, since the edit screen changes them in place. Every list starts
 * with the type 0 logo bean that each header holder looks up; where the header shows a headline,
 * the first type 8 bean is "标题" (forced on in the edit screen). Type 1 is the clock the header
 * draws; type 2 is the time row that WaterMarkAdapter.bindTime draws (ids 1, 4, 5-8, 10).
 */

private fun logo() = WaterEditBean("品牌图", WaterEditType.LOGO)
private fun time() = WaterEditBean("时间", WaterEditType.TIME, true)
private fun trueTime() = WaterEditBean("拍摄时间", WaterEditType.TIME_TRUE, true)
private fun headline(content: String) = WaterEditBean("标题", WaterEditType.TIP, true, content)
private fun place() = WaterEditBean("地点", WaterEditType.PLACE, true)
private fun weather(open: Boolean = true) = WaterEditBean("天气", WaterEditType.WEATHER, open)
private fun point() = WaterEditBean("经纬度", WaterEditType.POINT)
// Contents of types 3 and 5 are bare numbers (AddNum calls toLong, the views add "米").
private fun high() = WaterEditBean("海拔", WaterEditType.HIGH, false, "0")
private fun num() = WaterEditBean("计数", WaterEditType.NUM, false, "1")
private fun name(title: String) = WaterEditBean(title, WaterEditType.NAME)
private fun tip(title: String, open: Boolean = true) = WaterEditBean(title, WaterEditType.TIP, open)
private fun normal(title: String, open: Boolean = true) = WaterEditBean(title, WaterEditType.NORMAL, open)
private fun remark() = normal("备注", false)

//打卡签到类 (ids 0-4; headers 1 and 4 leave the date to a type 2 row)
fun getWaterEditSignInList(id: Int): List<WaterEditBean> = listOf(
    logo(), if (id == 1 || id == 4) trueTime() else time(), place(), weather(), point(), high(),
    num(), name("拍摄人"), remark()
)

//项目类 (ids 5, 6, 8; unit rows are type 10, which WaterMarkAdapter styles by title)
fun getWaterEditProjectList1(): List<WaterEditBean> = listOf(
    logo(), headline("工程记录"), trueTime(), normal("工程名称"), normal("施工单位"),
    normal("施工区域"), normal("施工内容"), normal("施工责任人"), normal("监理单位", false),
    place(), weather(false), point(), high(), remark()
)

//项目类 (id 7; the header shows "工程名称" and "施工单位" by title)
fun getWaterEditProjectList2(): List<WaterEditBean> = listOf(
    logo(), tip("工程名称"), tip("施工单位"), trueTime(), place(), weather(false), point(), high(),
    remark()
)

//资产盘点类
fun getWaterEditPropertyList(): List<WaterEditBean> = listOf(
    logo(), headline("资产盘点"), time(), normal("资产名称"), normal("资产编号"), name("盘点人"),
    place(), weather(false), point(), high(), tip("备注", false)
)

//检查备案类
fun getWaterEditCheckList(): List<WaterEditBean> = listOf(
    logo(), headline("检查记录"), trueTime(), normal("检查内容"), name("检查人"), place(),
    weather(false), point(), high(), remark()
)

//检查备案2类 (巡查; the three type 8 rows show a prompt while empty)
fun getWaterEditCheckList2(): List<WaterEditBean> = listOf(
    logo(), headline("安全巡查"), time(), tip("巡查人"), tip("巡查区域"), tip("整改建议"), place(),
    weather(false), point(), high()
)

//抓拍类 (the header line is the date and the weather)
fun getWaterEditCaptureList(): List<WaterEditBean> = listOf(
    logo(), time(), place(), weather(), point(), high(), name("拍摄人"), remark()
)

//查车类 (the three type 10 rows show a prompt while empty)
fun getWaterEditCarList(): List<WaterEditBean> = listOf(
    logo(), headline("查车记录"), time(), normal("车牌号"), normal("检查项目"), normal("检查技师"),
    place(), weather(false), point(), high()
)

//环境监测类 (ids 14, 15)
fun getWaterEditEnvironmentList(): List<WaterEditBean> = listOf(
    logo(), headline("环境监测"), time(), place(), weather(), point(), high(), tip("备注")
)

//自定义水印类1 (the header shows the weather after the weekday)
fun getWaterEditCommonList(): List<WaterEditBean> = listOf(
    logo(), time(), place(), weather(), point(), high(), remark()
)

//自定义水印类2
fun getWaterEditCommonList2(): List<WaterEditBean> = listOf(
    logo(), time(), place(), weather(false), point(), high(), remark()
)

/**
 * The rows the watermark body lists under the header of template [id]: the open beans, less those
 * the header draws itself (logo, clock, headline, and per template the weather or the id 7 fields).
 */
fun getWaterMarkViewListById(id: Int, list: List<WaterEditBean>): List<WaterEditBean> =
    list.filter {
        it.isOpen && it.type != WaterEditType.LOGO && it.type != WaterEditType.TIME &&
            !(it.type == WaterEditType.TIP && it.title == "标题") &&
            !(id == 7 && it.type == WaterEditType.TIP && (it.title == "工程名称" || it.title == "施工单位")) &&
            !((id == 12 || id == 16) && it.type == WaterEditType.WEATHER)
    }
