package com.zenrafen.exquisite.camera.ui.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._3nl.s9_2;
import com.zenrafen.exquisite.camera.amap.LocationManager;
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity;
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository;
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import component.FlowCollectable;
import container.DependencyContainer;
import helpers.Helpers;
import lazy.LazyValue;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.f0_2;
import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.internal.m_2;

/**
 * Holds the current watermark's edit state and starts coroutines for every repository update.
 */
public final class WaterMarkManager implements FlowCollectable {
    public final LazyValue repositoryLazy;
    public final LazyValue amapServiceLazy;
    public final LazyValue preferencesLazy;
    public final t0_2 reloadFlow;
    public final kotlinx.coroutines.flow.internal.h_2 waterMarkFlow;
    public final f0_2 waterMarksState;
    public  Map codeMap;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float rotation;
    public String logo;
    public String weather;
    public int markId;
    public final ArrayList selectedCodes;
    public final t0_2 loadingFlow;
    public Bitmap logoBitmap;
    public Bitmap bitmap;
    public Canvas canvas;

    public WaterMarkManager(Context context) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Dependencies resolve on first use; SYNCHRONIZED yields a single instance even if threads
        // race.
        this.repositoryLazy = kotlin.a_2.b(mode, new WaterMarkManager$special$$inlined$inject$default$1(this, null, null));
        this.amapServiceLazy = kotlin.a_2.b(mode, new WaterMarkManager$special$$inlined$inject$default$2(this, null, null));
        this.preferencesLazy = kotlin.a_2.b(mode, new WaterMarkManager$special$$inlined$inject$default$3(this, null, null));
        this.reloadFlow = kotlinx.coroutines.flow.j_2.b(0);
        this.codeMap = new LinkedHashMap();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.rotation = 1.0f;
        this.logo = "none";
        this.weather = "none";
        this.selectedCodes = new ArrayList();
        this.loadingFlow = kotlinx.coroutines.flow.j_2.b(Boolean.FALSE);
        // Built from reloadFlow, so it must follow that assignment.
        this.waterMarkFlow = coil.i_2.I0(this.reloadFlow, new WaterMarkManager$special$$inlined$flatMapLatest$1(null,this));
        // Calls getRepository, so the repository resolves during construction and repositoryLazy
        // must be set before this line.
        this.waterMarksState = coil.i_2.D0(((WaterRepositoryImpl) this.getRepository()).getWaterDao().getWaterMarksByUpdateTime(), Helpers.createScope(kotlinx.coroutines.f0_2.a), m0_2.a(), EmptySet.INSTANCE);
    }

    @Override
    public final DependencyContainer getKoin() {
        return Helpers.getContainer();
    }

    public final void initWaterMark() {
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), kotlinx.coroutines.f0_2.b, null,new WaterMarkManager$initWaterMark$1(this, null), 2);
    }

    public final void updateCodeMap(List list) {
        s9_2.A(list, "list");
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.b), null, null, new WaterMarkManager$updateCodeMap$1(list, this, null), 3);
    }

    public final void updateCurrentWaterMark(List list) {
        s9_2.A(list, "list");
        // An empty list is ignored and starts no coroutine.
        if (list.isEmpty()) {
            return;
        }
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null, new WaterMarkManager$updateCurrentWaterMark$1(list, this, null), 3);
    }

    public final void updateWaterCode(WaterMarkCode data) {
        s9_2.A(data, "data");
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null, new WaterMarkManager$updateWaterCode$1(this, data, null), 3);
    }

    public final void incrementNum() {
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null, new WaterMarkManager$addNum$1(this, null), 3);
    }

    public final void captureViewBitmap(RecyclerView view, Function1 callback) {
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(m_2.a), null, null, new WaterMarkManager$getBitmapByView$2(view, this, callback, null), 3);
    }

    public final void updateCurrentWaterMarkWeather(String weather) {
        s9_2.A(weather, "string");
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null, new WaterMarkManager$updateCurrentWaterMarkWeather$1(this, weather, null), 3);
    }

    public final WaterMarkEntity createWaterMarkEntity() {
        // Stores only markId, scaleX, alpha, logo and selectedCodes, with the current time;
        // scaleY, rotation and weather are left out.
        return new WaterMarkEntity(this.markId, new Date(), this.scaleX, this.alpha, this.logo, this.selectedCodes);
    }

    public final void updateCurrentWaterMarkAddress(PoiEntity entity) {
        // A null entity is ignored.
        if (entity == null) return;
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null,
                new WaterMarkManager$updateCurrentWaterMarkAddress$1(this, entity, null), 3);
    }

    public final WaterRepository getRepository() {
        return (WaterRepository) this.repositoryLazy.getValue();
    }

    public final void updateCurrentWaterMarkLogo(String logoUrl) {
        // A null logo is ignored.
        if (logoUrl == null) return;
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null,
                new WaterMarkManager$updateCurrentWaterMarkLogo$1(this, logoUrl, null), 3);
    }



    /**
     * Static, taking the manager explicitly, so callers outside the instance can reach the lazy
     * service.
     */
    public static final LocationManager getAmapService(WaterMarkManager manager) {
        return (LocationManager) manager.amapServiceLazy.getValue();
    }



    public static void searchWaterMarkCode(WaterMarkManager manager, String code, Function1 callback) {
        // Errors always go to this fixed handler; callers supply only the result callback.
        WaterMarkManager$searchWaterMarkCode$2 onError = WaterMarkManager$searchWaterMarkCode$2.INSTANCE;

        s9_2.A(code, "code");
        s9_2.A(onError, "onError");
        kotlin.reflect.jvm.internal.impl.load.java.g_2.G(Helpers.createScope(kotlinx.coroutines.f0_2.a), null, null,
                new WaterMarkManager$searchWaterMarkCode$3(manager, code, callback, onError, null), 3);
    }
}
