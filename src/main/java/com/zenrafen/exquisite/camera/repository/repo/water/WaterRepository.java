package com.zenrafen.exquisite.camera.repository.repo.water;

import com.zenrafen.exquisite.camera.repository.db.dao.WaterDao;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity;

import kotlin.coroutines.Continuation;

/**
 * The watermark store. WaterRepositoryImpl implements it over WaterDao; searchWaterMark is a Kotlin
 * suspend function.
 */
public interface WaterRepository {
   WaterDao getWaterDao();

   Object searchWaterMark(int id, Continuation<? super WaterMarkEntity> continuation);
}
