/*
 * Dismisses the album's progress dialog, if one is shown, then shows the given text as a tip.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment

internal suspend fun AlbumFragment.showEditTaskTip(txt: String) {
    waterProgressDialog?.dismiss()
    showTipFromFragment(
        this@showEditTaskTip,
        txt
    )
}
