/*
 * Defers one of three argument-free static calls picked by the constructor tag: tag 0 runs
 * DefaultSurfaceProcessor.f, tag 1 calls RomUtils.getRomInfo, and any other tag calls
 * Sigmob.updateLocationMonitor.
 */
package androidx.camera.core.processing;

import com.czhj.sdk.common.utils.RomUtils;
import com.sigmob.sdk.Sigmob;

public final class e_2 implements Runnable {
    public final int a;

    public e_2(int tag) {
        this.a = tag;
    }

    @Override
    public final void run() {
        int i = this.a;
        switch (i) {
            case 0:
                DefaultSurfaceProcessor.f();
                return;
            case 1:
                RomUtils.getRomInfo();
                return;
            default:
                Sigmob.updateLocationMonitor();
                return;
        }
    }
}
