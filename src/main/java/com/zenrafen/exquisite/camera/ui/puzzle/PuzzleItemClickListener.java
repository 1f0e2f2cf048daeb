/*
 * Item-click listener for two lists in PuzzleActivity, chosen by mode. Mode 0 passes the clicked
 * position to setLayoutIndex with false. Any other mode selects that model index, switches the
 * view model's page type, and re-marks the theme colors against the current themeColor before
 * handing the list to the theme color adapter.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.Lazy;

public final class PuzzleItemClickListener implements OnItemClickListener {
    public final int mode;

    public final PuzzleActivity activity;

    /**
     * Mode 0 is for the layout list; any other value is for the model list.
     */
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
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                int layoutFlags = PuzzleActivity.DEFAULT_INDEX;
                // The adapter and clicked view play no part beyond the null check; only the
                // position matters.
                puzzleActivity.setLayoutIndex(position, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                int modelFlags = PuzzleActivity.DEFAULT_INDEX;
                puzzleActivity.setModelIndex(position);
                Lazy lazyValue = puzzleActivity.viewModel;
                ((PuzzleViewModel) lazyValue.getValue()).switchPageType(position);
                BaseQuickAdapter themeColorAdapter = (BaseQuickAdapter) puzzleActivity.themeColorAdapter.getValue();
                List<OptionThemeColorEntity> list = ((PuzzleViewModel) lazyValue.getValue()).themeColors;
                for (OptionThemeColorEntity optionThemeColorEntity : list) {
                    // Plain equality decides selection, so several entries with the same color
                    // would all be marked, and none are if the current color is absent.
                    optionThemeColorEntity.select = optionThemeColorEntity.color == ((PuzzleViewModel) lazyValue.getValue()).themeColor;
                }
                // setList receives the view model's own themeColors list with the updated flags.
                themeColorAdapter.setList(list);
                return;
        }
    }
}
