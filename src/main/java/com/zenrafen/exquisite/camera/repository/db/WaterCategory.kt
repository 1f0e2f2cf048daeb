/*
 * Integer codes for watermark categories, numbered 0 to 7; the data class wraps one such code in
 * type.
 */
package com.zenrafen.exquisite.camera.repository.db

data class WaterCategory(
    val type: Int
){
    companion object {
        const val SignIn = 0
        const val Project = 1
        const val Property = 2
        const val Check = 3
        const val Capture = 4
        const val Car = 5
        const val Environment = 6
        const val Common = 7
    }
}
