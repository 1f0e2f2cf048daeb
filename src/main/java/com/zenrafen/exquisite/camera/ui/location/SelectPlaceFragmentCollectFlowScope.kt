/*
 * Launches starred-place collection as a child job, so it is cancelled along with this scope.
 */
package com.zenrafen.exquisite.camera.ui.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectFlowScope(fragment: SelectPlaceFragment) {
    launch {
        fragment.collectPlaceFlow()
    }
}
