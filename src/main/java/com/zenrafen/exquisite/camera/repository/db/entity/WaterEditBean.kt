/*
 * Edit state of one watermark field, held in the watermark entities' lists.
 */
package com.zenrafen.exquisite.camera.repository.db.entity

data class WaterEditBean(
    var title: String,
    var type: Int,
    var isOpen: Boolean = false,
    var content: String = ""
)
