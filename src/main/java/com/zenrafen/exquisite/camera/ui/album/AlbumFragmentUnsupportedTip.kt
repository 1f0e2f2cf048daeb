/*
 * Shows a fragment tip saying the file type cannot be opened, each time it is invoked.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment

internal class AlbumFragmentUnsupportedTip(
    private val fragment: AlbumFragment,
) : () -> Unit {
    override fun invoke() {
        showTipFromFragment(fragment, "无法打开该文件类型")
    }
}
