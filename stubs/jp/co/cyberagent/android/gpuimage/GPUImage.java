/*
 * Stand-in for GPUImage's GPUImage (jp.co.cyberagent.android:gpuimage 2.1.0, served): the library
 * renders the filter through OpenGL ES (an EGL pixel buffer), which the JVM that runs Robolectric
 * does not have; no renderer is rebuilt here. Only the members the app calls: it keeps the image
 * and the filter (the library's own filter classes), and getBitmapWithFilterApplied hands back a
 * copy of the image, unfiltered, as a new bitmap as the library's does. This class comes before
 * the library's in the class path (target/classes, then libs.jar), so it is the one that runs.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap currentBitmap;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
