package com.zenrafen.exquisite.camera.ui.puzzle

import gson.TypeToken

/**
 * This subclass keeps the generic List<EditOptionEntity> type, so Gson can build typed list
 * elements.
 */
class EditOptionListToken : TypeToken<List<EditOptionEntity>>() {
}
