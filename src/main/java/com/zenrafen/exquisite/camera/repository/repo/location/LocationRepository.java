package com.zenrafen.exquisite.camera.repository.repo.location;

import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The starred (common) places. LocationRepositoryImpl implements it over LocationDao; the
 * Continuation methods are Kotlin suspend functions.
 */
public interface LocationRepository {
   Flow<List<PoiEntity>> getStarPlaceList();

   Object addStarPlace(PoiEntity poiEntity, Continuation<? super Unit> continuation);

   Object deleteStarPlace(PoiEntity poiEntity, Continuation<? super Unit> continuation);
}
