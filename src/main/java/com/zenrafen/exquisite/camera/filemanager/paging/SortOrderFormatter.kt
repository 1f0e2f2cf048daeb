/*
 * Maps an OrderSpec to its own toString text, so the sort clause is whatever OrderSpec renders.
 */
package com.zenrafen.exquisite.camera.filemanager.paging

import com.zenrafen.exquisite.camera.filemanager.repository.OrderSpec

// used for join spec.toString()
internal class SortOrderFormatter : (OrderSpec) -> CharSequence {

    override fun invoke(spec: OrderSpec): CharSequence {
        return spec.toString()
    }

}
