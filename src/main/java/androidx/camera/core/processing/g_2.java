/*
 * One object implements three callback interfaces: a future resolver, a cancellation listener and
 * an ad SDK extra listener. It stores a tag and three values and forwards each callback to a
 * static helper. The resolver and extra-listener methods branch on the tag, while the cancel
 * listener ignores it. Build the instance with the tag and field types for the callback it will
 * actually receive, because every method reinterprets the same fields.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.sigmob.sdk.base.common.ad;
import com.sigmob.sdk.base.common.z_2;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.ClickCommon;
import com.sigmob.sdk.mraid2.s_2;

import java.util.List;

import org.json.JSONObject;

public final class g_2 implements CallbackToFutureAdapter.Resolver, CancellationSignal.OnCancelListener, ad.a_2 {
    public final Object c;
    public final Object d;
    public final Object b;
    public final int a;

    public g_2(int tag, Object target, Object first, Object second) {
        this.a = tag;
        this.b = target;
        this.c = first;
        this.d = second;
    }

    /**
     * Tag 0 hands the completer to DefaultSurfaceProcessor.e. Every other tag, including those
     * meant for onAddExtra, goes to ExtensionsManager.a, and the returned object becomes the
     * resolver's result.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        Object second = this.d;
        Object first = this.c;
        Object target = this.b;
        switch (i) {
            case 0:
                return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) target, (DynamicRange) first, (ShaderProvider) second, completer);
            default:
                return ExtensionsManager.a((ClientVersion) target, (Context) first, (CameraProvider) second, completer);
        }
    }

    @Override
    public final void onAddExtra(Object extra) {
        int i = this.a;
        Object second = this.d;
        Object first = this.c;
        Object target = this.b;
        switch (i) {
            case 3:
                com.sigmob.sdk.base.m_2.a((com.sigmob.sdk.base.m_2) target, (String) first, (z_2) second, extra);
                return;
            case 4:
                com.sigmob.sdk.manager.b_2.f((com.sigmob.sdk.manager.b_2) target, (List) first, (BaseAdUnit) second, extra);
                return;
            case 5:
                com.sigmob.sdk.manager.e_2.b((String) target, (BaseAdUnit) first, (String) second, extra);
                return;
            case 6:
                s_2.q((BaseAdUnit) target, (ClickCommon) first, (JSONObject) second, extra);
                return;
            default:
                com.sigmob.sdk.nativead.b_2.c((com.sigmob.sdk.nativead.b_2) target, (String) first, (String) second, extra);
                return;
        }
    }

    @Override
    public final void onCancel() {
        FragmentTransitionSupport.a((Runnable) this.b, (Transition) this.c, (Runnable) this.d);
    }
}
