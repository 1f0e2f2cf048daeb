/*
 * Picks the fraction of memory to give the image cache when the policy is constructed. The
 * fraction is 0.2 by default and 0.15 when the ActivityManager reports a low-RAM device. Both
 * cache levels are always enabled.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.amap.api.col._3nl.s9_2;

public final class MemoryCacheSizePolicy {
    public final double sizePercent;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public MemoryCacheSizePolicy(Context context) {
        Bitmap.Config[] configs = coil.util.f_2.a;
        double percent = 0.2;
        // Any exception while getting or querying the ActivityManager is swallowed, so
        // construction never fails here and the fraction stays at the 0.2 default.
        try {
            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
            s9_2.x(systemService);
            // 低内存设备使用更小的缓存比例
            if (((ActivityManager) systemService).isLowRamDevice()) {
                percent = 0.15;
            }
        } catch (Exception e) {
        }
        this.sizePercent = percent;
        this.primaryEnabled = true;
        this.secondaryEnabled = true;
    }
}
