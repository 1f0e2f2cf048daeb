/*
 * Text watcher shared by three inputs; its mode chooses the owner and the label refreshed after
 * each edit. Modes 0 and 1 write a live length counter into PuzzleAddDiyTextActivity's title or
 * description count view, shown against 100 and 800. Any other mode mirrors the text into
 * PuzzleTextToBrandDialog's brand name preview, falling back to a placeholder when the text is
 * empty. Only afterTextChanged acts.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleAddDiyTextBinding;

public final class PuzzleTextWatcher implements TextWatcher {

    /**
     * Must be a PuzzleAddDiyTextActivity for modes 0 and 1 and a PuzzleTextToBrandDialog
     * otherwise; a mismatch throws ClassCastException on the first edit.
     */
    public final Object target;
    public final int mode;

    public PuzzleTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        Object owner = this.target;
        switch (mode) {
            case 0:
                ActivityPuzzleAddDiyTextBinding titleBinding = ((PuzzleAddDiyTextActivity) owner).binding;
                if (titleBinding != null) {
                    // The counter counts UTF-16 chars, so 12 typed characters show as 标题（12/100）.
                    // A null Editable would turn into the string "null" and count as 4.
                    titleBinding.tvTitleCount.setText("标题（" + String.valueOf(editable).length() + "/100）");
                    return;
                }
                // Reached when the activity's binding is still null; the throw names binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ActivityPuzzleAddDiyTextBinding descBinding = ((PuzzleAddDiyTextActivity) owner).binding;
                if (descBinding != null) {
                    // The description counter shows the same length against 800.
                    descBinding.tvDescCount.setText("描述（" + String.valueOf(editable).length() + "/800）");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Empty input shows the placeholder 品牌名 instead of a blank label; otherwise the
                // label mirrors the text as typed.
                if (String.valueOf(editable).length() == 0) {
                    ((PuzzleTextToBrandDialog) owner).binding.tvBrandName.setText("品牌名");
                } else {
                    ((PuzzleTextToBrandDialog) owner).binding.tvBrandName.setText(String.valueOf(editable));
                }
                return;
        }
    }

    /**
     * Left empty because the label only needs the final text, which afterTextChanged already
     * provides.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
