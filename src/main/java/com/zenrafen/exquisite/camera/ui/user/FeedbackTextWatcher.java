/*
 * Asks FeedbackActivity to recompute its submit state each time watched text changes. The type is
 * stored, but both branches of onTextChanged make the same call, and the before and after
 * callbacks do nothing.
 */
package com.zenrafen.exquisite.camera.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

public final class FeedbackTextWatcher implements TextWatcher {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                // onTextChanged runs after the new characters are in place, so updateSubmitState
                // sees the edited text.
                this.activity.updateSubmitState();
                return;
            default:
                this.activity.updateSubmitState();
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.type) {
            default:
                return;
        }
    }
}
