/*
 * Supplies Gson with the full generic type List<EditOptionEntity> for deserializing JSON arrays.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import com.google.gson.reflect.TypeToken

class EditOptionListToken : TypeToken<List<EditOptionEntity>>() {
}
