/*
 * Serves the starred places by forwarding every call to a LocationDao that is created lazily on
 * first use. The Continuation arguments are passed straight through, so each suspend call returns
 * whatever the DAO returns, including a suspension marker.
 */
package com.zenrafen.exquisite.camera.repository.repo.location;

import com.zenrafen.exquisite.camera.repository.db.dao.LocationDao;
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class LocationRepositoryImpl implements LocationRepository, KoinComponent {
   /**
    * SYNCHRONIZED mode means that concurrent first calls from several threads still run the
    * LocationDaoInjector once and all see the same DAO.
    */
   public final Lazy lazyDependency$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LocationDaoInjector(this, null, null));

   /**
    * Whichever of the three repository methods runs first triggers the DAO's creation here.
    */
   public final LocationDao getLazyDependency() {
      return (LocationDao) this.lazyDependency$delegate.getValue();
   }

   @Override
   public final Flow<List<PoiEntity>> getStarPlaceList() {
      return this.getLazyDependency().getStarPlaceList();
   }

   @Override
   public final Object addStarPlace(PoiEntity poiEntity, Continuation<? super Unit> continuation) {
      return this.getLazyDependency().addStarPlace(poiEntity, continuation);
   }

   @Override
   public final Object deleteStarPlace(PoiEntity poiEntity, Continuation<? super Unit> continuation) {
      return this.getLazyDependency().deleteStarPlace(poiEntity, continuation);
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
