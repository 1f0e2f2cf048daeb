/*
 * Wraps a deferred call on a target with two further values, chosen by tag when run() executes.
 * Most branches forward to static helpers for surface and image processing, audio sources and
 * streams, Room query interception, media event dispatch, and an ad SDK's database, network, view
 * and ad classes. The last two tags deliver an HTTP call outcome to a callback. Before handing
 * over a response, they check whether the call was cancelled.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;

import com.czhj.sdk.common.Database.SQLiteBuider;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.sigmob.sdk.base.models.rtb.BidResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.q_2;
import retrofit2.v0_2;

public final class b_2 implements Runnable {
    public final Object c_4;
    public final Object d;
    public final Object b;
    public final int a;

    /**
     * Parameter order differs from field order: first is stored in c_4 and second in d, and each
     * branch casts them by that position.
     */
    public b_2(int tag, Object target, Object first, Object second) {
        this.a = tag;
        this.b = target;
        this.c_4 = first;
        this.d = second;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object second = this.d;
        Object first = this.c_4;
        Object target = this.b;
        switch (i) {
            case 0:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) target, (Runnable) first, (Runnable) second);
                return;
            case 1:
                InternalImageProcessor.a((InternalImageProcessor) target, (ImageProcessor.Request) first, (CallbackToFutureAdapter.Completer) second);
                return;
            case 2:
                SurfaceProcessorNode.b((SurfaceProcessorNode) target, (SurfaceEdge) first, (Map.Entry) second);
                return;
            case 3:
                AudioSource.j((AudioSource) target, (Executor) first, (AudioSource.AudioSourceCallback) second);
                return;
            case 4:
                BufferedAudioStream.c((BufferedAudioStream) target, (AudioStream.AudioStreamCallback) first, (Executor) second);
                return;
            case 5:
                // Tags 5 and 6 differ only in whether the SQL string is paired with an Object
                // array or a List.
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) target, (String) first, (Object[]) second);
                return;
            case 6:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) target, (String) first, (List) second);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
                return;
            case 8:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) first, (Exception) second);
                return;
            case 9:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) first, (MediaLoadData) second);
                return;
            case 10:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
                return;
            case 11:
                com.sigmob.sdk.base.db.a_2.c((SQLiteDatabase) target, (SQLiteBuider.Insert) first, (com.sigmob.sdk.base.db.a_2.a_3) second);
                return;
            case 12:
                com.sigmob.sdk.base.network.e_2.i((com.sigmob.sdk.base.network.e_2) target, (String) first, (com.sigmob.sdk.base.network.e_2.b_2) second);
                return;
            case 13:
                com.sigmob.sdk.base.network.e_2.f((com.sigmob.sdk.base.network.e_2.a_2) target, (Exception) first, (File) second);
                return;
            case 14:
                com.sigmob.sdk.base.views.c.c((com.sigmob.sdk.base.views.c) target, (Bitmap) first, (String) second);
                return;
            case 15:
                com.sigmob.sdk.mraid.a_2.a((com.sigmob.sdk.mraid.a_2) target, (String) first, (com.sigmob.sdk.mraid.c) second);
                return;
            case 16:
                com.sigmob.sdk.nativead.b_2.b((com.sigmob.sdk.nativead.b_2) target, (BidResponse) first, (Context) second);
                return;
            case 17:
                // Tag 17 reads the wrapped call from callbackWrapper.c and checks its b for
                // cancellation when this runnable executes, not when the response arrived.
                retrofit2.l_2 callbackWrapper = (retrofit2.l_2) target;
                retrofit2.k_2 callback = (retrofit2.k_2) first;
                v0_2 response = (v0_2) second;
                if (((q_2) callbackWrapper.c).b.isCanceled()) {
                    // A call cancelled between receiving the response and running this branch
                    // never reaches callback.b. Instead, callback.a gets a new IOException with
                    // message "Canceled", and the response is dropped.
                    callback.a((q_2) callbackWrapper.c, new IOException("Canceled"));
                    return;
                } else {
                    callback.b((q_2) callbackWrapper.c, response);
                    return;
                }
            default:
                // The default covers tag 18 and any other unlisted tag. It passes the stored
                // throwable from second to callback.a, together with the same wrapped call.
                retrofit2.l_2 failedWrapper = (retrofit2.l_2) target;
                retrofit2.k_2 failedCallback = (retrofit2.k_2) first;
                failedCallback.a((q_2) failedWrapper.c, (Throwable) second);
                return;
        }
    }
}
