/*
 * Appends a clause that drops rows whose display name begins with a dot.
 */
package com.zenrafen.exquisite.camera.filemanager.paging

import android.provider.MediaStore

internal class FilterHiddenGroup : (StringBuilder) -> Unit {
    override fun invoke(builder: StringBuilder) {
        builder.append("${MediaStore.MediaColumns.DISPLAY_NAME} not like '.%'")
    }

}
