/*
 * Item-click listener shared by four adapters. The mode chosen at construction decides how the
 * stored adapter and target are cast and what a click does. Modes 0 and 2 make the clicked theme
 * color the only selected entry, refresh the list and write the color to a view model; mode 0 also
 * persists it under THEME_COLOR_SELECT and posts PUZZLE_EVENT_UPDATE_UI. Mode 1 opens
 * PuzzleAddDiyOptionActivity for the clicked option. Any other mode broadcasts the clicked image
 * id with an IMG_RES_ prefix and then finishes the host activity. The adapter, target and mode
 * must agree, or the first click fails with a ClassCastException.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;
import com.zenrafen.exquisite.camera.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class PuzzleAdapterClickListener implements OnItemClickListener {
    /**
     * Data is always read from this stored adapter; the adapter passed to onItemClick is not used.
     */
    public final BaseQuickAdapter adapter;

    /**
     * Must be a PuzzleActivity for mode 0, a PuzzleEditOptionActivity for modes 1 and 2, and a
     * PuzzleSearchBrandImageListFragment for any other mode.
     */
    public final Object target;
    public final int mode;

    public PuzzleAdapterClickListener(BaseQuickAdapter baseQuickAdapter, Object target, int mode) {
        this.mode = mode;
        this.adapter = baseQuickAdapter;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        BaseQuickAdapter sourceAdapter = this.adapter;
        Object owner = this.target;
        switch (this.mode) {
            case 0:
                BaseQuickAdapter<OptionThemeColorEntity, ?> themeColorAdapter = (BaseQuickAdapter<OptionThemeColorEntity, ?>) sourceAdapter;
                PuzzleActivity puzzleActivity = (PuzzleActivity) owner;
                // These checks throw if the adapter, the owning screen or the clicked view is
                // null.
                Intrinsics.checkNotNullParameter(themeColorAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                OptionThemeColorEntity selectedColor = (OptionThemeColorEntity) themeColorAdapter.getData().get(position);
                // Clearing every entry before marking the clicked one leaves exactly one selected;
                // clicking position 2 of five colors leaves only index 2 true. The whole list is
                // then refreshed, because two rows changed.
                for (OptionThemeColorEntity colorEntity : themeColorAdapter.getData()) {
                    colorEntity.select = false;
                }
                selectedColor.select = true;
                themeColorAdapter.notifyDataSetChanged();
                ((PuzzleViewModel) puzzleActivity.viewModel.getValue()).themeColor = selectedColor.color;
                // The color is read back from the view model just written, so the persisted value
                // equals the clicked color.
                PuzzleViewModel viewModel = (PuzzleViewModel) puzzleActivity.viewModel.getValue();
                PuzzleCache mCache = viewModel.mCache;
                // If the cache or its MMKV store has not been assigned yet, the click throws
                // UninitializedPropertyAccessException naming the missing property. Both must be
                // set up before the first click.
                if (mCache != null) {
                    int themeColor = viewModel.themeColor;
                    MMKV mmkv = mCache.mmkv;
                    if (mmkv != null) {
                        int mode = MMKVUtils.MODE;
                        mmkv.encode("THEME_COLOR_SELECT", themeColor);
                        // The update event is posted only after the color has been encoded.
                        LiveEventBus.get("PUZZLE_EVENT_UPDATE_UI").post("");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCache");
                throw null;
            case 1:
                BaseQuickAdapter<EditOptionEntity, ?> optionAdapter = (BaseQuickAdapter<EditOptionEntity, ?>) sourceAdapter;
                PuzzleEditOptionActivity editActivity = (PuzzleEditOptionActivity) owner;
                Intrinsics.checkNotNullParameter(optionAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                EditOptionEntity editOptionEntity = (EditOptionEntity) optionAdapter.getData().get(position);
                // The clicked option travels as the "option" extra. putExtra accepts it only
                // because it is Serializable or Parcelable.
                Intent intent = new Intent(editActivity, PuzzleAddDiyOptionActivity.class);
                intent.putExtra("option", editOptionEntity);
                editActivity.startActivity(intent);
                return;
            case 2:
                BaseQuickAdapter<OptionThemeColorEntity, ?> editThemeColorAdapter = (BaseQuickAdapter<OptionThemeColorEntity, ?>) sourceAdapter;
                PuzzleEditOptionActivity themeEditActivity = (PuzzleEditOptionActivity) owner;
                Intrinsics.checkNotNullParameter(editThemeColorAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(themeEditActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                OptionThemeColorEntity selectedEditColor = (OptionThemeColorEntity) editThemeColorAdapter.getData().get(position);
                for (OptionThemeColorEntity editColorEntity : editThemeColorAdapter.getData()) {
                    editColorEntity.select = false;
                }
                selectedEditColor.select = true;
                editThemeColorAdapter.notifyDataSetChanged();
                int defaultModel = PuzzleEditOptionActivity.DEFAULT_MODEL;
                // Unlike mode 0, this only updates the edit screen's view model; nothing is
                // persisted and no event is posted.
                themeEditActivity.getViewModel().themeColor = selectedEditColor.color;
                return;
            default:
                PuzzleImageAdapter puzzleImageAdapter = (PuzzleImageAdapter) sourceAdapter;
                PuzzleSearchBrandImageListFragment puzzleSearchBrandImageListFragment = (PuzzleSearchBrandImageListFragment) owner;
                Intrinsics.checkNotNullParameter(puzzleImageAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(puzzleSearchBrandImageListFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The adapter's items are numbers; id 42 becomes the key IMG_RES_42, both in the
                // event and in the logo update.
                int intValue = ((Number) puzzleImageAdapter.getData().get(position)).intValue();
                LiveEventBus.get("PUZZLE_EVENT_BRAND_2").post("IMG_RES_".concat(String.valueOf(intValue)));
                // The watermark logo is updated only when the fragment's loaded flag is set, while
                // the brand event is posted either way.
                if (puzzleSearchBrandImageListFragment.loaded) {
                    ((WaterMarkManager) puzzleSearchBrandImageListFragment.waterModel.getValue()).updateCurrentWaterMarkLogo("IMG_RES_".concat(String.valueOf(intValue)));
                }
                // Finishing the fragment's activity closes the picker after any selection.
                puzzleSearchBrandImageListFragment.requireActivity().finish();
                return;
        }
    }
}
