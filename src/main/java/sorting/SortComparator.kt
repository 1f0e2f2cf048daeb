package sorting

import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory

/**
 * [mode] picks the order. 5: media directories, the fullest first; equal counts by name.
 */
class SortComparator(private val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (mode) {
            5 -> {
                val first = a as MediaDirectory
                val second = b as MediaDirectory
                val byCount = second.count.compareTo(first.count)
                if (byCount != 0) byCount else first.name.compareTo(second.name)
            }
            else -> throw IllegalArgumentException("Unknown sort mode $mode")
        }
    }
}
