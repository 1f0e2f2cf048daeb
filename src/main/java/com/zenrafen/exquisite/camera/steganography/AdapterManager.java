package com.zenrafen.exquisite.camera.steganography;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ConcatAdapter;

import com.zenrafen.exquisite.camera.ui.camera.CaptureItemAdapter;
import com.zenrafen.exquisite.camera.ui.camera.CaptureItemAdapter2;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkAdapter;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import component.FlowCollectable;

import container.DependencyContainer;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.f0_2;

import lazy.LazyValue;

import runtime.Globals;

public final class AdapterManager implements FlowCollectable {
    public final ConcatAdapter concatAdapter;
    public WaterMarkHeadAdapter headAdapter;
    public WaterMarkAdapter watermarkAdapter;
    public final CaptureItemAdapter captureAdapter;
    public final CaptureItemAdapter2 captureAdapter2;
    /**
     * Resolved on the first getConfig call; SYNCHRONIZED makes concurrent first calls share one
     * instance.
     */
    public final LazyValue configLazy = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new AdapterManager$special$$inlined$inject$default$1(this, null, null));
    public Bitmap bitmap;
    public Canvas canvas;

    public AdapterManager(){
        // The constructor already calls getConfig, so the default container must be able to supply
        // the WaterMarkManager before this object is built.
        headAdapter = new WaterMarkHeadAdapter(System.currentTimeMillis(), getConfig().createWaterMarkEntity());
        watermarkAdapter = new WaterMarkAdapter(System.currentTimeMillis(), getConfig().markId);
        // Adapters are concatenated in argument order, so the head adapter's items come before the
        // watermark items.
        concatAdapter = new ConcatAdapter(headAdapter, watermarkAdapter);
        captureAdapter = new CaptureItemAdapter();
        captureAdapter2 = new CaptureItemAdapter2();
        captureAdapter2.fillItems(8);
    }

    public final void getBitmapByView2(LinearLayout linearLayout, Function1 function1) {
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Globals.createScope(f0_2.b), null, null, new AdapterManager$getBitmapByView2$2(linearLayout, this, function1, null), 3);
    }

    public final WaterMarkManager getConfig() {
        return (WaterMarkManager) this.configLazy.getValue();
    }

    public final void rebuildAdapters() {
        ConcatAdapter concatAdapter = this.concatAdapter;
        // Removal needs the current instances, so it must happen before the fields are replaced.
        concatAdapter.removeAdapter(this.headAdapter);
        concatAdapter.removeAdapter(this.watermarkAdapter);
        this.headAdapter = new WaterMarkHeadAdapter(System.currentTimeMillis(), getConfig().createWaterMarkEntity());
        this.watermarkAdapter = new WaterMarkAdapter(System.currentTimeMillis(), this.getConfig().markId);
        // Adding the head first keeps the same order as the constructor.
        concatAdapter.addAdapter(this.headAdapter);
        concatAdapter.addAdapter(this.watermarkAdapter);
    }

    public final void refreshTimestamps() {
        WaterMarkHeadAdapter waterMarkHeadAdapter = this.headAdapter;
        // Timestamps are updated in place without rebuilding; the head is fully redrawn.
        waterMarkHeadAdapter.timestamp = System.currentTimeMillis();
        waterMarkHeadAdapter.notifyDataSetChanged();
        WaterMarkAdapter waterMarkAdapter = this.watermarkAdapter;
        waterMarkAdapter.time = System.currentTimeMillis();
        // Passes payload 4 for every item, so binding can apply a partial update instead of a full
        // rebind.
        waterMarkAdapter.notifyItemRangeChanged(0, waterMarkAdapter.getItemCount(), 4);
    }

    @Override
    public final DependencyContainer getKoin() {
        return Globals.getDefaultContainer();
    }
}
