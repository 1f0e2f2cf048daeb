/*
 * Holds the state of the watermark being edited (scale, alpha, color, selected codes and bitmaps)
 * and starts each update as a coroutine that passes this manager to a helper function. Repository,
 * location and WatermarkManager dependencies are lazy values created through Koin and read through
 * their getters. _reloadFlow feeds waterMarkFlow, and waterMarksState shares the DAO's watermarks
 * ordered by update time while something collects it.
 */
package com.zenrafen.exquisite.camera.ui.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.amap.LocationManager;
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity;
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository;
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WaterMarkManager implements KoinComponent {
    /**
     * Each of these three is resolved on first use through its getter.
     */
    public final Lazy repositoryLazy;
    public final Lazy amapServiceLazy;
    public final Lazy preferencesLazy;
    /**
     * Starts at 0.
     */
    public final MutableStateFlow<Integer> _reloadFlow;
    public final Flow<ArrayList<WaterEditBean>> waterMarkFlow;
    public final StateFlow waterMarksState;
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    public  Map codeMap;
    /**
     * Scale, alpha and their pending copies start at 1.0, and both colors start as "none".
     */
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float pendingAlpha;
    public String color;
    public String pendingColor;
    public int markId;
    /**
     * Written out as-is by createWaterMarkEntity.
     */
    public final ArrayList<WaterEditBean> selectedCodes;
    /**
     * Starts false.
     */
    public final MutableStateFlow<Boolean> loadingFlow;
    public Bitmap originBitmap;
    public Bitmap resultBitmap;
    public Canvas canvas;

    public WaterMarkManager(Context context) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repositoryLazy = WaterRepositoryInjectKt.stateWaterRepository(this);
        this.amapServiceLazy = LocationManagerInjectKt.stateLocationManager(this);
        this.preferencesLazy = WatermarkManagerInjectKt.stateWatermarkManager(this);
        this._reloadFlow = StateFlowKt.MutableStateFlow(0);
        this.codeMap = new LinkedHashMap();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.pendingAlpha = 1.0f;
        this.color = "none";
        this.pendingColor = "none";
        this.selectedCodes = new ArrayList();
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Built from _reloadFlow, so it must follow that assignment.
        this.waterMarkFlow = FlatMapLatestCollectorKt.getWaterEditFlow(this);
        // getRepository is called here, so the repository resolves during construction and Koin
        // must already be started. WhileSubscribed(0, Long.MAX_VALUE) stops collecting from the
        // DAO as soon as the last collector leaves but keeps the last value; EmptySet is the value
        // before the first emission.
        this.waterMarksState = FlowKt.stateIn(((WaterRepositoryImpl) this.getRepository()).getWaterDao().getWaterMarksByUpdateTime(), CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), EmptySet.INSTANCE);
    }

    @Override
    public final Koin getKoin() {
        // Every lazy dependency resolves through the global Koin instance.
        return GlobalContext.INSTANCE.get();
    }

    public final void initWaterMark() {
        // The IO dispatcher passed as context overrides the scope's Default one, so the helper
        // runs on IO. This helper takes the continuation, so it can suspend.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> InitWaterMarkKt.initWaterMark(this, continuation));
    }

    public final void updateCodeMap(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Each call builds a new scope that is not stored, so the job cannot be cancelled through
        // the manager and several updates may run at the same time.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { UpdateCodeMapKt.updateCodeMap(this, list); return Unit.INSTANCE; });
    }

    public final void updateCurrentWaterMark(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list returns without launching anything.
        if (list.isEmpty()) {
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { UpdateCurrentWaterMarkKt.updateCurrentWaterMark(this, list); return Unit.INSTANCE; });
    }

    public final void updateWaterCode(WaterMarkCode data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { UpdateWaterCodeKt.updateWaterCode(this, data); return Unit.INSTANCE; });
    }

    public final void incrementNum() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { AddNumKt.addNum(this); return Unit.INSTANCE; });
    }

    /**
     * Runs on the Main dispatcher, because Android only lets views be touched on the UI thread.
     */
    public final void captureViewBitmap(RecyclerView view, Function1 callback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { GetBitmapByViewKt.getBitmapByView(this, view, callback); return Unit.INSTANCE; });
    }

    public final void updateCurrentWaterMarkWeather(String weather) {
        // A null weather throws, with the parameter reported under the name "string".
        Intrinsics.checkNotNullParameter(weather, "string");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { UpdateCurrentWaterMarkWeatherKt.updateCurrentWaterMarkWeather(this, weather); return Unit.INSTANCE; });
    }

    public final WaterMarkEntity createWaterMarkEntity() {
        // Stores only markId, scaleX, alpha, color and selectedCodes, with the current time;
        // scaleY, pendingAlpha and pendingColor are left out.
        return new WaterMarkEntity(this.markId, new Date(), this.scaleX, this.alpha, this.color, this.selectedCodes);
    }

    public final void updateCurrentWaterMarkAddress(PoiEntity entity) {
        // A null entity is ignored and nothing is launched.
        if (entity == null) return;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> { UpdateCurrentWaterMarkAddressKt.updateCurrentWaterMarkAddress(this, entity); return Unit.INSTANCE; });
    }

    public final WaterRepository getRepository() {
        return (WaterRepository) this.repositoryLazy.getValue();
    }

    public final WatermarkManager getWatermarkManager() {
        return (WatermarkManager) this.preferencesLazy.getValue();
    }

    public final void updateCurrentWaterMarkLogo(String logoUrl) {
        // A null logoUrl is ignored and nothing is launched.
        if (logoUrl == null) return;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> { UpdateCurrentWaterMarkLogoKt.updateCurrentWaterMarkLogo(this, logoUrl); return Unit.INSTANCE; });
    }



    public final LocationManager getAmapService() {
        return (LocationManager) this.amapServiceLazy.getValue();
    }



    public static void searchWaterMarkCode(WaterMarkManager manager, String code, Function1 callback) {
        // onError does nothing, so callers get no signal through that path.
        Function0<Unit> onError = () -> Unit.INSTANCE;

        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(onError, "onError");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchWaterMarkCodeTaskKt.searchWaterMarkCode(manager, code, callback, onError, continuation));
    }
}
