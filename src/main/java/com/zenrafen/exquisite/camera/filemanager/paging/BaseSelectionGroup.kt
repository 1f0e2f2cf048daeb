/*
 * Appends the selection string given at construction, unchanged, to a StringBuilder.
 */
package com.zenrafen.exquisite.camera.filemanager.paging

internal class BaseSelectionGroup(val baseSelection: String) : Function1<StringBuilder, Unit> {

    override fun invoke(builder: StringBuilder) {
        builder.append(baseSelection)
    }
}
