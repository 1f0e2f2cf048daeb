package com.zenrafen.exquisite.camera.views

/**
 * Which gaps [DefaultDecoration] reserves: HORIZONTAL puts a gap below each row of a vertical
 * list, VERTICAL one to the right of each item of a horizontal list, GRID splits the gap between
 * the columns and rows of a grid.
 */
enum class DividerOrientation {
    HORIZONTAL,
    VERTICAL,
    GRID
}
