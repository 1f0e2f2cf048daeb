/*
 * Builds a new FileFilter on each call, wrapping one CollectorGroup around five collectors in the
 * order written.
 */
package com.zenrafen.exquisite.camera.filemanager.helper

import filter.ArchiveCollector
import filter.AudioCollector
import filter.AutoSaveFlowCollector
import filter.CaptureShakeFlowCollector
import filter.CollectorGroup
import filter.DocumentCollector
import filter.FileFilter

internal object OtherFileFilterProvider : () -> FileFilter {
    override fun invoke(): FileFilter {
        // The array is spread into listOf, so the group receives a plain list holding
        // DocumentCollector first and AudioCollector last.
        return FileFilter(
            CollectorGroup(
                listOf(
                    *arrayOf(
                        DocumentCollector,
                        ArchiveCollector,
                        AutoSaveFlowCollector,
                        CaptureShakeFlowCollector,
                        AudioCollector
                    )
                )
            )
        )
    }
}
