package com.zenrafen.exquisite.camera.ui.album

/**
 * Media filters of the album menu; the fragment shows them as 全部图片, 仅图片 and 仅视频 and passes
 * their names to the view model.
 */
enum class SortMode {
    ALL,
    IMAGE,
    VIDEO
}
