/*
 * Exposes the starred places from the location repository as a state flow, and adds or removes a
 * place's star in the view model's scope. The repository is resolved through Koin when starPlaces
 * is initialized, so creating the view model needs the Koin graph to be ready.
 */
package com.zenrafen.exquisite.camera.ui.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import com.zenrafen.exquisite.camera.repository.repo.location.LocationRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocationViewModel : ViewModel(), KoinComponent {

    private val _locationManager : LocationManager by inject()

    private val repoLazy : Lazy<LocationRepository> = inject()

    /**
     * Collection starts at once and runs until the view model is cleared; readers see an empty
     * list until the repository's first emission.
     */
    val starPlaces = repoLazy.value.getStarPlaceList()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun updateStarPlaces(entity : PoiEntity, isStar : Boolean) {
        viewModelScope.launch {
            if (isStar){
                repoLazy.value.addStarPlace(entity)
            } else {
                repoLazy.value.deleteStarPlace(entity)
            }
        }
    }
}
