/*
 * Integer codes, 0 through 11, for WaterEditType values; the data class carries one code in type,
 * and nothing here checks that it falls in that range.
 */
package com.zenrafen.exquisite.camera.repository.db

data class WaterEditType(
    val type: Int
){
    companion object {
        const val LOGO = 0
        const val TIME = 1
        const val TIME_TRUE = 2
        const val NUM = 3
        const val PLACE = 4
        const val HIGH = 5
        const val WEATHER = 6
        const val POINT = 7
        const val TIP = 8
        const val NAME = 9
        const val NORMAL = 10
        const val DIY = 11

    }
}
