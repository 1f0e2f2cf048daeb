package camera.ui

/**
 * Receives the color under the finger each time [com.zenrafen.exquisite.camera.views.ColorPickerView]
 * is touched or dragged: an ARGB value, transparent outside the picker image.
 */
interface ColorCallback {
    operator fun invoke(color: Int)
}
