/*
 * Holds a puzzle page's editable text options and theme color, read from a separate MMKV store for
 * each page type. switchPageType sets pageType, picks the store, then reloads every field through
 * the load functions. The loaders read mCache, so none of them may run before switchPageType has
 * assigned it. Each loader falls back to a default when nothing is saved, and some defaults depend
 * on pageType.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import java.util.Calendar
import org.koin.core.component.KoinComponent

class PuzzleViewModel : ViewModel(), KoinComponent {
    /**
     * lateinit: reading this before switchPageType assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCache: PuzzleCache  // 方便获取配置缓存

    var pageType = 0
    /**
     * Selected color as an ARGB int; it stays 0 until switchPageType calls loadThemeColor.
     */
    @JvmField var themeColor = 0
    /**
     * loadThemeColor picks its defaults from index 0 for most page types and index 2 for type 2.
     */
    @JvmField val themeColors = listOf(
        OptionThemeColorEntity(Color.parseColor("#E31A1A"), false), // 红
        OptionThemeColorEntity(Color.parseColor("#6190DE"), false), // 蓝
        OptionThemeColorEntity(Color.parseColor("#2D9A4E"), false), // 绿
        OptionThemeColorEntity(Color.parseColor("#2760B9"), false), // 深蓝
        OptionThemeColorEntity(Color.parseColor("#027864"), false), // 墨绿
        OptionThemeColorEntity(Color.parseColor("#FCA231"), false), // 橙色
    )

    // 以下为可编辑文本框预留一个状态
    @JvmField var brand1 = EditOptionEntity()
    @JvmField var brand2 = EditOptionEntity()
    @JvmField var title = EditOptionEntity()
    @JvmField var titleSmall = EditOptionEntity()
    @JvmField var reporter = EditOptionEntity()
    @JvmField var date = EditOptionEntity()
    @JvmField var workAfter = EditOptionEntity()
    @JvmField var workBefore = EditOptionEntity()
    @JvmField var diyOptions = listOf<EditOptionEntity>()


    /**
     * 在父级ViewModel统一切换类型
     */
    fun switchPageType(pageType: Int) {
        this.pageType = pageType
        val mmkv = PuzzleCache()
        // Page types 0, 1 and 2 each get their own store, while any other value shares the default
        // instance.
        mmkv.mmkv = when (pageType) {
            0 -> MMKV.mmkvWithID("puzzleWorkReport")
            1 -> MMKV.mmkvWithID("puzzleWorkFile")
            2 -> MMKV.mmkvWithID("puzzleWorkCompare")
            else -> MMKV.defaultMMKV()
        }
        this.mCache = mmkv
        // Loading runs only after pageType and mCache are set, because loadTitle, loadDiyOptions
        // and loadThemeColor branch on pageType.
        brand1 = loadBrand1()
        brand2 = loadBrand2()
        title = loadTitle()
        titleSmall = loadTitleSmall()
        reporter = loadReporter()
        date = loadDate()
        workBefore = loadWorkBefore()
        workAfter = loadWorkAfter()
        diyOptions = loadDiyOptions()
        themeColor = loadThemeColor()
    }


    fun loadBrand1(): EditOptionEntity {
        // decodeParcelable yields null for a missing key, so the Elvis operator supplies the
        // default entity.
        return mCache.mmkv.decodeParcelable("BRAND_1", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("企业品牌图", "", "", false)
    }

    fun loadBrand2(): EditOptionEntity {
        return mCache.mmkv.decodeParcelable("BRAND_2", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("品牌图", "", "", false)
    }

    fun loadTitle(): EditOptionEntity {
        // The default title text is chosen by page type: "前后对比" for type 2 and "工作汇报" for all
        // others.
        return mCache.mmkv.decodeParcelable("TITLE", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("标题", if (pageType == 2) "前后对比" else "工作汇报", "", true)
    }

    fun loadTitleSmall(): EditOptionEntity {
        return mCache.mmkv.decodeParcelable("TITLE_SMALL", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("小标题", "工作现场照片汇总整理", "", true)
    }


    fun loadReporter(): EditOptionEntity {
        return mCache.mmkv.decodeParcelable("REPORTER", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("汇报人", "XXX", "", true)
    }

    fun loadDate(): EditOptionEntity {
        // The default is the current date, built at load time; Calendar.MONTH is zero-based, hence
        // the +1, and nothing is zero-padded, so March 5 becomes "year-3-5".
        return mCache.mmkv.decodeParcelable("DATE", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("日期", Calendar.getInstance().run {
                "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DATE)}"
            }, "", true)
    }


    fun loadWorkAfter(): EditOptionEntity {
        return mCache.mmkv.decodeParcelable("WORK_AFTER", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("工作后", "工作后", "", true)
    }

    fun loadWorkBefore(): EditOptionEntity {
        return mCache.mmkv.decodeParcelable("WORK_BEFORE", EditOptionEntity::class.java) as EditOptionEntity?
            ?: EditOptionEntity("工作前", "工作前", "", true)
    }

    fun loadDiyOptions(): List<EditOptionEntity> {
        // Both a missing key (default "") and a null read become empty, and takeIf then skips
        // parsing.
        val result = (mCache.mmkv.decodeString("DIY_OPTION_LIST", "") ?: "").takeIf {
            it.isNotEmpty()
        }?.let {
            // A JSON literal null parses to null here, which also leads to the default list.
            GsonUtils.getGson().fromJson<List<EditOptionEntity>?>(it, EditOptionListToken().type)
        }
        // Only page type 0 gets two placeholder entries, and other types start with none.
        return result ?: if (pageType == 0) {
            listOf(
                EditOptionEntity("自定义标题1", "自定义内容1", "", true),
                EditOptionEntity("自定义标题2", "自定义内容2", "", true)
            )
        } else {
            emptyList()
        }
    }

    fun loadThemeColor(): Int {
        // 未保存过主题色时使用当前页面类型的默认颜色
        return if (mCache.mmkv.decodeInt("THEME_COLOR_SELECT", 0) == 0) {
            (if (pageType == 2) themeColors[2] else themeColors[0]).color
        } else {
            mCache.mmkv.decodeInt("THEME_COLOR_SELECT", 0)
        }
    }

}
