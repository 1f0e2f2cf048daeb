package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.repository.repo.location.LocationRepository
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.get

internal suspend fun CaptureFragment.onLocationChanged() {
    // The nearest common place within 500 m of the fix becomes the place.
    locationHelper.findNearestPoi(get<LocationRepository>().getStarPlaceList().first())
}
