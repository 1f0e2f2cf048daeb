/*
 * Keeps the adapters for a watermark list and a capture strip. A ConcatAdapter joins a head
 * adapter and a watermark adapter, both built from the WaterMarkManager that getConfig obtains
 * lazily through WaterMarkManagerProvider. rebuildAdapters replaces both joined adapters with
 * fresh ones stamped with the current time, while refreshTimestamps only updates the times on the
 * existing ones and notifies them. captureBitmap hands the layout, this manager and the callback
 * to a BitmapCaptureTask run on an IO coroutine.
 */
package com.zenrafen.exquisite.camera.steganography;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ConcatAdapter;

import com.zenrafen.exquisite.camera.ui.camera.CaptureItemAdapter;
import com.zenrafen.exquisite.camera.ui.camera.CaptureProgressAdapter;
import com.zenrafen.exquisite.camera.ui.camera.WaterMarkManagerProvider;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkAdapter;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

public final class AdapterManager implements KoinComponent {
    public final ConcatAdapter concatAdapter;
    public WaterMarkHeadAdapter headAdapter;
    public WaterMarkAdapter watermarkAdapter;
    public final CaptureItemAdapter captureAdapter;
    public final CaptureProgressAdapter captureAdapter2;
    /**
     * Field initializers run before the constructor body, so the getConfig calls there already
     * find this set; the manager is created on first access, and SYNCHRONIZED makes concurrent
     * first calls share one instance.
     */
    public final Lazy<WaterMarkManager> configLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WaterMarkManagerProvider(this, null, null));
    public Bitmap originBitmap;
    public Canvas canvas;

    public AdapterManager(){
        headAdapter = new WaterMarkHeadAdapter(System.currentTimeMillis(), getConfig().createWaterMarkEntity());
        watermarkAdapter = new WaterMarkAdapter(System.currentTimeMillis(), getConfig().markId);
        concatAdapter = new ConcatAdapter(headAdapter, watermarkAdapter);
        captureAdapter = new CaptureItemAdapter();
        captureAdapter2 = new CaptureProgressAdapter();
        captureAdapter2.fillItems(8);
    }

    public final void captureBitmap(LinearLayout linearLayout, Function1 function1) {
        // Each call makes its own scope on the IO dispatcher and starts the task at once; the job
        // returned by launch is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapCaptureTask(linearLayout, this, function1));
    }

    public final WaterMarkManager getConfig() {
        return (WaterMarkManager) this.configLazy.getValue();
    }

    public final void rebuildAdapters() {
        ConcatAdapter concatAdapter = this.concatAdapter;
        // Both old adapters are removed before the new ones are appended, so the ConcatAdapter
        // keeps the head adapter directly before the watermark adapter.
        concatAdapter.removeAdapter(this.headAdapter);
        concatAdapter.removeAdapter(this.watermarkAdapter);
        this.headAdapter = new WaterMarkHeadAdapter(System.currentTimeMillis(), getConfig().createWaterMarkEntity());
        this.watermarkAdapter = new WaterMarkAdapter(System.currentTimeMillis(), this.getConfig().markId);
        concatAdapter.addAdapter(this.headAdapter);
        concatAdapter.addAdapter(this.watermarkAdapter);
    }

    public final void refreshTimestamps() {
        WaterMarkHeadAdapter waterMarkHeadAdapter = this.headAdapter;
        waterMarkHeadAdapter.timestamp = System.currentTimeMillis();
        waterMarkHeadAdapter.notifyDataSetChanged();
        WaterMarkAdapter waterMarkAdapter = this.watermarkAdapter;
        waterMarkAdapter.time = System.currentTimeMillis();
        // Passing a payload lets bound views apply a partial update instead of a full rebind of
        // every item.
        waterMarkAdapter.notifyItemRangeChanged(0, waterMarkAdapter.getItemCount(), 4);
    }

    @Override
    public final Koin getKoin() {
        // Resolves dependencies from the process-wide Koin context.
        return GlobalContext.INSTANCE.get();
    }
}
