package com.zenrafen.exquisite.camera.ui.puzzle;

import android.view.View;

import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import itemclick.OnItemClickCallback;
import lazyvalue.LazyValue;

/**
 * One class serves two lists, chosen by mode. 0 picks a layout. Any other value picks a model and
 * resyncs the theme color selection.
 */
public final class PuzzleItemClickListener implements OnItemClickCallback {
    public final int mode;

    public final PuzzleActivity activity;

    public PuzzleItemClickListener(PuzzleActivity puzzleActivity, int mode) {
        this.mode = mode;
        this.activity = puzzleActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int mode = this.mode;
        PuzzleActivity puzzleActivity = this.activity;
        switch (mode) {
            case 0:
                s9_2.A(puzzleActivity, "this$0");
                s9_2.A(view, "view");
                int layoutFlags = PuzzleActivity.STATE_FLAGS;
                puzzleActivity.setLayoutIndex(position, false);
                return;
            default:
                s9_2.A(puzzleActivity, "this$0");
                s9_2.A(view, "view");
                int modelFlags = PuzzleActivity.STATE_FLAGS;
                // The model index is stored before the page type is switched. The theme color
                // flags are then recomputed against the view model's current themeColor.
                puzzleActivity.setModelIndex(position);
                LazyValue lazyValue = puzzleActivity.viewModel;
                ((PuzzleViewModel) lazyValue.getValue()).switchPageType(position);
                BaseQuickAdapter themeColorAdapter = (PuzzleActivity$mThemeColorAdapter$2$1) puzzleActivity.themeColorAdapter.getValue();
                List<OptionThemeColorEntity> list = ((PuzzleViewModel) lazyValue.getValue()).themeColors;
                // Selects every entry whose color equals themeColor. If none match, nothing shows
                // as selected. If two entries share that color, both are selected.
                for (OptionThemeColorEntity optionThemeColorEntity : list) {
                    optionThemeColorEntity.select = optionThemeColorEntity.color == ((PuzzleViewModel) lazyValue.getValue()).themeColor;
                }
                // The list is handed back to the theme color adapter only after all flags are set.
                themeColorAdapter.m(list);
                return;
        }
    }
}
