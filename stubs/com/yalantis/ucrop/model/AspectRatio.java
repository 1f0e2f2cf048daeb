package com.yalantis.ucrop.model;

/**
 * Stand-in for UCrop's AspectRatio (not served): one entry of the crop screen's ratio choices, a
 * title and an x:y ratio (0:0 for the image's own).
 */
public class AspectRatio {
    private final String aspectRatioTitle;
    private final float aspectRatioX;
    private final float aspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        this.aspectRatioTitle = aspectRatioTitle;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }
}
