/*
 * LiveData observer for PuzzleEditOptionActivity. Its mode selects which part of the screen a new
 * value updates. Modes 0 and 1 take a brand image string, store it, and treat a non-empty string
 * as shown; they then sync the checkbox, the preview image and the fallback description to that
 * flag. Modes 2 to 6 copy a string into one text option's content and redraw its description
 * through setDescription. Mode 7 merges an edited custom option into the adapter by position, and
 * any other mode appends a new one. Both of those store the adapter's list back into the view
 * model's diyOptions.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleEditOptionBinding;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class PuzzleEditOptionObserver implements Observer<Object> {
    /**
     * Modes 0 to 7 each target one specific field; any other value means "append a custom option".
     * The observer is typed Object so one class can receive both strings and EditOptionEntity
     * values.
     */
    public final int mode;

    public final PuzzleEditOptionActivity activity;

    /**
     * One instance is needed per observed source, since mode is fixed for the observer's life.
     */
    public PuzzleEditOptionObserver(PuzzleEditOptionActivity puzzleEditOptionActivity, int mode) {
        this.mode = mode;
        this.activity = puzzleEditOptionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        // Starts as 8 (View.GONE) and switches to 0 (View.VISIBLE) only when the brand is hidden,
        // so the description shows exactly when the image does not.
        int descVisibility = 8;
        // Stays null when no adapter item shares the changed option's position; that case skips
        // the merge in mode 7.
        Object match = null;
        PuzzleEditOptionActivity puzzleEditOptionActivity = this.activity;
        switch (mode) {
            case 0:
                String brand1Image = (String) obj;
                int brand1Default = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity brand1Option = puzzleEditOptionActivity.getViewModel().brand1;
                // A null value throws here, so posting null cannot be used to clear the brand
                // image.
                Intrinsics.checkNotNull(brand1Image);
                brand1Option.image = brand1Image;
                // Emptiness alone decides visibility. An empty string gives show false, an
                // unchecked box, a hidden image and a visible description; any non-empty path
                // gives the opposite.
                brand1Option.show = brand1Image.length() > 0;
                ActivityPuzzleEditOptionBinding brand1Binding = puzzleEditOptionActivity.binding;
                // The binding is read again before each use, and a null at any point throws
                // UninitializedPropertyAccessException naming binding. So these branches need the
                // view binding to be set before the observer fires.
                if (brand1Binding != null) {
                    ImageView brand1ImageView = brand1Binding.ivBrand1;
                    Intrinsics.checkNotNullExpressionValue(brand1ImageView, "ivBrand1");
                    ViewExtensionsKt.loadImage(brand1ImageView, brand1Image, null);
                    ActivityPuzzleEditOptionBinding brand1CheckBinding = puzzleEditOptionActivity.binding;
                    if (brand1CheckBinding != null) {
                        brand1CheckBinding.cbBrand1.setChecked(brand1Option.show);
                        ActivityPuzzleEditOptionBinding brand1ImageBinding = puzzleEditOptionActivity.binding;
                        if (brand1ImageBinding != null) {
                            View brand1Preview = brand1ImageBinding.ivBrand1;
                            Intrinsics.checkNotNullExpressionValue(brand1Preview, "ivBrand1");
                            // 0 and 8 are View.VISIBLE and View.GONE.
                            brand1Preview.setVisibility(brand1Option.show ? 0 : 8);
                            ActivityPuzzleEditOptionBinding brand1DescBinding = puzzleEditOptionActivity.binding;
                            if (brand1DescBinding != null) {
                                View brand1DescView = brand1DescBinding.tvDescBrand1;
                                Intrinsics.checkNotNullExpressionValue(brand1DescView, "tvDescBrand1");
                                if (!brand1Option.show) {
                                    descVisibility = 0;
                                }
                                brand1DescView.setVisibility(descVisibility);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                String brand2Image = (String) obj;
                int brand2Default = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity brand2Option = puzzleEditOptionActivity.getViewModel().brand2;
                Intrinsics.checkNotNull(brand2Image);
                brand2Option.image = brand2Image;
                brand2Option.show = brand2Image.length() > 0;
                // Brand 2's image goes through the activity's loadBrand2Image, whereas brand 1's
                // is loaded straight into ivBrand1 above.
                puzzleEditOptionActivity.loadBrand2Image(brand2Option.image);
                ActivityPuzzleEditOptionBinding brand2Binding = puzzleEditOptionActivity.binding;
                if (brand2Binding != null) {
                    // The checkbox, preview and description are synced to the show flag in the
                    // same way as for brand 1.
                    brand2Binding.cbBrand2.setChecked(brand2Option.show);
                    ActivityPuzzleEditOptionBinding brand2ImageBinding = puzzleEditOptionActivity.binding;
                    if (brand2ImageBinding != null) {
                        View brand2Preview = brand2ImageBinding.ivBrand2;
                        Intrinsics.checkNotNullExpressionValue(brand2Preview, "ivBrand2");
                        brand2Preview.setVisibility(brand2Option.show ? 0 : 8);
                        ActivityPuzzleEditOptionBinding brand2DescBinding = puzzleEditOptionActivity.binding;
                        if (brand2DescBinding != null) {
                            View brand2DescView = brand2DescBinding.tvDescBrand2;
                            Intrinsics.checkNotNullExpressionValue(brand2DescView, "tvDescBrand2");
                            if (!brand2Option.show) {
                                descVisibility = 0;
                            }
                            brand2DescView.setVisibility(descVisibility);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                String titleText = (String) obj;
                int titleDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity title = puzzleEditOptionActivity.getViewModel().title;
                Intrinsics.checkNotNull(titleText);
                // Only the content field changes. setDescription then receives the whole entity,
                // so its other fields, such as title and show, still shape the text.
                title.content = titleText;
                ActivityPuzzleEditOptionBinding titleBinding = puzzleEditOptionActivity.binding;
                if (titleBinding != null) {
                    TextView titleDescView = titleBinding.tvDescTitle;
                    Intrinsics.checkNotNullExpressionValue(titleDescView, "tvDescTitle");
                    puzzleEditOptionActivity.setDescription(titleDescView, puzzleEditOptionActivity.getViewModel().title);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                String titleSmallText = (String) obj;
                int titleSmallDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity titleSmall = puzzleEditOptionActivity.getViewModel().titleSmall;
                Intrinsics.checkNotNull(titleSmallText);
                // Same update-then-redescribe step as the title, applied to the smaller title
                // entity and its own description view.
                titleSmall.content = titleSmallText;
                ActivityPuzzleEditOptionBinding titleSmallBinding = puzzleEditOptionActivity.binding;
                if (titleSmallBinding != null) {
                    TextView titleSmallDescView = titleSmallBinding.tvDescTitleSmall;
                    Intrinsics.checkNotNullExpressionValue(titleSmallDescView, "tvDescTitleSmall");
                    puzzleEditOptionActivity.setDescription(titleSmallDescView, puzzleEditOptionActivity.getViewModel().titleSmall);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                String reporterText = (String) obj;
                int reporterDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity reporter = puzzleEditOptionActivity.getViewModel().reporter;
                Intrinsics.checkNotNull(reporterText);
                // Same pattern for the reporter option; a null binding throws before any view
                // changes, though the content has already been stored.
                reporter.content = reporterText;
                ActivityPuzzleEditOptionBinding reporterBinding = puzzleEditOptionActivity.binding;
                if (reporterBinding != null) {
                    TextView reporterDescView = reporterBinding.tvDescReporter;
                    Intrinsics.checkNotNullExpressionValue(reporterDescView, "tvDescReporter");
                    puzzleEditOptionActivity.setDescription(reporterDescView, puzzleEditOptionActivity.getViewModel().reporter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                String workAfterText = (String) obj;
                int workAfterDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity workAfter = puzzleEditOptionActivity.getViewModel().workAfter;
                Intrinsics.checkNotNull(workAfterText);
                // This mode writes workAfter and refreshes tvDescWorkAfter; the next mode does the
                // same for workBefore and tvDescWorkBefore.
                workAfter.content = workAfterText;
                ActivityPuzzleEditOptionBinding workAfterBinding = puzzleEditOptionActivity.binding;
                if (workAfterBinding != null) {
                    TextView workBeforeDescView = workAfterBinding.tvDescWorkAfter;
                    Intrinsics.checkNotNullExpressionValue(workBeforeDescView, "tvDescWorkBefore");
                    puzzleEditOptionActivity.setDescription(workBeforeDescView, puzzleEditOptionActivity.getViewModel().workAfter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                String workBeforeText = (String) obj;
                int workBeforeDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                EditOptionEntity workBefore = puzzleEditOptionActivity.getViewModel().workBefore;
                Intrinsics.checkNotNull(workBeforeText);
                workBefore.content = workBeforeText;
                ActivityPuzzleEditOptionBinding workBeforeBinding = puzzleEditOptionActivity.binding;
                if (workBeforeBinding != null) {
                    TextView workAfterDescView = workBeforeBinding.tvDescWorkBefore;
                    Intrinsics.checkNotNullExpressionValue(workAfterDescView, "tvDescWorkAfter");
                    puzzleEditOptionActivity.setDescription(workAfterDescView, puzzleEditOptionActivity.getViewModel().workBefore);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                EditOptionEntity changedOption = (EditOptionEntity) obj;
                int updateDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                // A linear scan keeps the first adapter item whose position equals the changed
                // option's; any later item with the same position is left alone.
                Iterator it = puzzleEditOptionActivity.getOptionAdapter().getData().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((EditOptionEntity) next).position == changedOption.position) {
                        match = next;
                        break;
                    }
                }
                EditOptionEntity matchedOption = (EditOptionEntity) match;
                // When no item matches, nothing is merged, but the row at that position is still
                // asked to redraw.
                if (matchedOption != null) {
                    String newTitle = changedOption.title;
                    Intrinsics.checkNotNullParameter(newTitle, "<set-?>");
                    // Only title and content are copied. The matched object stays the same
                    // instance in the list and keeps its other fields.
                    matchedOption.title = newTitle;
                    String newContent = changedOption.content;
                    Intrinsics.checkNotNullParameter(newContent, "<set-?>");
                    matchedOption.content = newContent;
                }
                // The option's position field is used directly as the adapter index, so the right
                // row redraws only when that field equals the item's place in the list.
                puzzleEditOptionActivity.getOptionAdapter().notifyItemChanged(changedOption.position);
                PuzzleViewModel viewModel = puzzleEditOptionActivity.getViewModel();
                viewModel.getClass();
                List list = puzzleEditOptionActivity.getOptionAdapter().getData();
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // After the merge, diyOptions is replaced with what the adapter now holds, keeping
                // the view model in step with the list on screen.
                viewModel.diyOptions = list;
                return;
            default:
                EditOptionEntity addedOption = (EditOptionEntity) obj;
                int addDefault = PuzzleEditOptionActivity.DEFAULT_MODEL;
                Intrinsics.checkNotNullParameter(puzzleEditOptionActivity, "this$0");
                // Copying into a new list before adding leaves the previous diyOptions list
                // untouched. Three options become a four-item list with the new one last.
                ArrayList options = new ArrayList(puzzleEditOptionActivity.getViewModel().diyOptions);
                // A null option throws here rather than being added as a null row.
                Intrinsics.checkNotNull(addedOption);
                options.add(addedOption);
                // setList swaps in the new list and redraws, so the appended option appears at the
                // end.
                puzzleEditOptionActivity.getOptionAdapter().setList(options);
                PuzzleViewModel addViewModel = puzzleEditOptionActivity.getViewModel();
                addViewModel.getClass();
                List addedList = puzzleEditOptionActivity.getOptionAdapter().getData();
                Intrinsics.checkNotNullParameter(addedList, "<set-?>");
                // The view model is synced the same way as after an edit, so its diyOptions
                // includes the new option.
                addViewModel.diyOptions = addedList;
                return;
        }
    }
}
