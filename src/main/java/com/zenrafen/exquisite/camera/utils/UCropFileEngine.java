/*
 * Starts uCrop for the picture selector with a crop frame shown and GlideUCropImageEngine loading
 * the image. The crop is either locked to the source image's aspect ratio or offers five fixed
 * ratio choices. Which one depends on useSourceAspectRatio, which callers set before onStartCrop.
 */
package com.zenrafen.exquisite.camera.utils;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

public final class UCropFileEngine implements CropFileEngine {
    public boolean useSourceAspectRatio;

    public boolean isUseSourceAspectRatio() {
        return this.useSourceAspectRatio;
    }

    public void setUseSourceAspectRatio(boolean useSourceAspectRatio) {
        this.useSourceAspectRatio = useSourceAspectRatio;
    }

    @Override
    public final void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // The result is discarded, but requireContext throws IllegalStateException when the
        // fragment is not attached, so no crop starts.
        fragment.requireContext();
        UCrop.Options options = new UCrop.Options();
        options.setShowCropFrame(true);
        if (this.useSourceAspectRatio) {
            options.useSourceImageAspectRatio();
        } else {
            // Index 2 preselects the third entry, the one with 0 × 0 values.
            options.setAspectRatioOptions(2, new AspectRatio("1:1", 1.0f, 1.0f), new AspectRatio("3:4", 3.0f, 4.0f), new AspectRatio("原始比例", 0.0F, 0.0F), new AspectRatio("3:2", 3.0f, 2.0f), new AspectRatio("16:9", 16.0f, 9.0f));
        }
        UCrop crop = UCrop.of(srcUri, destinationUri, dataSource);
        crop.withOptions(options);
        crop.setImageEngine(new GlideUCropImageEngine());
        crop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
