/*
 * Saves every puzzle edit setting from the view model into its MMKV store, then posts a UI update
 * event and closes the screen. The brands and theme color are encoded directly, option objects go
 * through MMKVUtils.putParcelable, and the custom option list is stored as Gson JSON.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.utils.MMKVUtils

class SaveClick(private val activity: PuzzleEditOptionActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.mCache.mmkv.encode("BRAND_1", activity.viewModel.brand1)
        activity.viewModel.mCache.mmkv.encode("BRAND_2", activity.viewModel.brand2)
        MMKVUtils.putParcelable("TITLE", activity.viewModel.title, activity.viewModel.mCache.mmkv)
        MMKVUtils.putParcelable("TITLE_SMALL", activity.viewModel.titleSmall, activity.viewModel.mCache.mmkv)
        MMKVUtils.putParcelable("REPORTER", activity.viewModel.reporter, activity.viewModel.mCache.mmkv)
        MMKVUtils.putParcelable("DATE", activity.viewModel.date, activity.viewModel.mCache.mmkv)
        MMKVUtils.putParcelable("WORK_BEFORE", activity.viewModel.workBefore, activity.viewModel.mCache.mmkv)
        MMKVUtils.putParcelable("WORK_AFTER", activity.viewModel.workAfter, activity.viewModel.mCache.mmkv)

        // An empty or missing list is stored as an empty string
        activity.viewModel.diyOptions?.takeIf {
            it.isNotEmpty()
        }?.let {
            // A non-empty list is stored as one JSON array string under a single key.
            activity.viewModel.mCache.mmkv.encode(
                "DIY_OPTION_LIST",
                GsonUtils.getGson().toJson(it)
            )
        } ?: run {
            activity.viewModel.mCache.mmkv.encode("DIY_OPTION_LIST", "")
        }


        activity.viewModel.mCache.mmkv.encode("THEME_COLOR_SELECT", activity.viewModel.themeColor)

        // The event is posted only after every encode above, so a receiver that reads these keys
        // gets the saved values; its empty-string payload carries no data.
        LiveEventBus.get<Any>("PUZZLE_EVENT_UPDATE_UI").post("")

        // The screen closes only after saving and notifying.
        activity.finish()
    }
}
