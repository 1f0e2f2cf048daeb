/*
 * Receives the picture picker's result and sends it to the activity that opened the picker, chosen
 * by type: 0 expects a PuzzleSearchBrandActivity, 1 a PuzzleActivity, and any other value a
 * PuzzleCompanyBrandActivity. If the activity passed in does not match its type, the cast fails.
 * Type 0 and the default branch use only the first item's cropped path and ignore an empty one.
 * Type 1 appends every item's path to the fragment on the current page. Cancelling does nothing
 * for any type.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenrafen.exquisite.camera.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PuzzlePickResultListener implements OnResultCallbackListener<LocalMedia> {
    /**
     * Picks the branch in onResult and also fixes which activity subclass the cast there expects.
     */
    public final int type;
    public final BaseActivity activity;

    public PuzzlePickResultListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public void onCancel() {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        String str = "";
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                PuzzleSearchBrandActivity puzzleSearchBrandActivity = (PuzzleSearchBrandActivity) baseActivity;
                // Only index 0 is read, so an empty result list throws IndexOutOfBoundsException.
                // A null cut path becomes the empty string and is dropped by the length check.
                String cutPath = ((LocalMedia) result.get(0)).getCutPath();
                if (cutPath != null) {
                    str = cutPath;
                }
                if (str.length() > 0) {
                    // The cropped path goes two ways: it is posted on the PUZZLE_EVENT_BRAND_2 bus
                    // channel, and it is handed to a coroutine in the activity's lifecycle scope,
                    // which is cancelled if the activity is destroyed first.
                    LiveEventBus.get("PUZZLE_EVENT_BRAND_2").post(str);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(puzzleSearchBrandActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PuzzleSearchBrandActivityGalleryResultKt.onGalleryPathSelected(puzzleSearchBrandActivity, cutPath, continuation));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(result, "result");
                if (!result.isEmpty()) {
                    PuzzleActivity puzzleActivity = (PuzzleActivity) baseActivity;
                    int i3 = PuzzleActivity.DEFAULT_INDEX;
                    // The fragment at the current page index must be a PuzzleWorkReportFragment,
                    // or this cast throws.
                    PuzzleWorkReportFragment puzzleWorkReportFragment = (PuzzleWorkReportFragment) puzzleActivity.getFragments().get(puzzleActivity.getCurrentPageIndex());
                    // Collects each item's original path, not its cut path, in pick order. For
                    // example, picking three images appends three paths.
                    ArrayList arrayList = new ArrayList(result.size());
                    for (Object path : result) {
                        arrayList.add(((LocalMedia) path).getPath());
                    }
                    puzzleWorkReportFragment.appendDiyImages(arrayList);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                PuzzleCompanyBrandActivity puzzleCompanyBrandActivity = (PuzzleCompanyBrandActivity) baseActivity;
                String cutPath2 = ((LocalMedia) result.get(0)).getCutPath();
                if (cutPath2 != null) {
                    str = cutPath2;
                }
                if (str.length() > 0) {
                    int i2 = PuzzleCompanyBrandActivity.defaultIndex;
                    // The cropped path becomes the company brand image. As with type 0, a missing
                    // or empty path leaves the image unchanged.
                    puzzleCompanyBrandActivity.setImage(str);
                    return;
                }
                return;
        }
    }
}
