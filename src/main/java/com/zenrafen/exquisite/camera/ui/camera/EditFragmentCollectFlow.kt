/*
 * Runs the edit fragment's flow collection while it is at least STARTED: three part collectors and
 * a loading watcher run side by side as child coroutines. The watcher refreshes the adapter with
 * the selected codes and opens the watermark selection sheet each time loading turns true.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private suspend fun EditFragment.collectFlow() {
    // repeatOnLifecycle cancels all four children when the fragment drops below STARTED and
    // relaunches them when it starts again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            collectPart1()
        }
        launch {
            collectPart2()
        }
        launch {
            collectPart3()
        }
        launch {
            waterViewModel.loadingFlow.collectLatest {
                if (it) {
                    // Resetting to false first means a relaunched collector does not see true
                    // again and reopen the sheet.
                    waterViewModel.loadingFlow.value = false
                    isLoaded = true
                    EditFragment.refreshAdapter(this@collectFlow, waterViewModel.selectedCodes)
                    waterSelectFragment.show(
                        requireActivity()
                            .supportFragmentManager, waterSelectFragment.tag
                    )
                }
            }
        }

    }
}
