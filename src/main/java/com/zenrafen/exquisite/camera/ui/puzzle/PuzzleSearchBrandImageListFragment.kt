/*
 * Shows a two-column grid of fixed drawable images, where tabIndex picks which of five built-in id
 * lists is displayed. initView sets up pull-to-refresh and the grid, then calls refreshList.
 * refreshList swaps the adapter's list, marks load-more as finished and ends any running refresh.
 * Pulling to refresh reruns the same steps, so a caller can change tabIndex and call refreshList
 * again, but only once the view exists, since refreshList uses the binding. Taps on images are
 * handled by PuzzleAdapterClickListener.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentPuzzleSearchBrandImageListBinding
import com.zenrafen.exquisite.camera.extensions.addDefaultDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.extensions.disableItemAnimator
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.views.DividerOrientation
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class PuzzleSearchBrandImageListFragment : BaseFragment<FragmentPuzzleSearchBrandImageListBinding>(), KoinComponent {

    companion object {
        /**
         * Each of these 15 ids also appears in the construction, property or materials list below.
         */
        private val defaultImageIds = listOf(
            R.drawable.ic_jzgc_zgdj,
            R.drawable.ic_jzgc_zgjj,
            R.drawable.ic_jzgc_zgzt,
            R.drawable.ic_jzgc_zgnj,
            R.drawable.ic_jzgc_hnjt,

            R.drawable.ic_wygl_dywy,
            R.drawable.ic_wygl_xjwy,
            R.drawable.ic_wygl_blwy,
            R.drawable.ic_wygl_jdwy,

            R.drawable.ic_clys_yd,
            R.drawable.ic_clys_jdwl,
            R.drawable.ic_clys_syzg,
            R.drawable.ic_clys_sfsy,
            R.drawable.ic_clys_stkd,
            R.drawable.ic_clys_ztkd
        )

        private val constructionImageIds = listOf(
            R.drawable.ic_jzgc_zgtj,
            R.drawable.ic_jzgc_zgdj,
            R.drawable.ic_jzgc_zgjj,
            R.drawable.ic_jzgc_zgzt,
            R.drawable.ic_jzgc_zgnj,
            R.drawable.ic_jzgc_shjgjt,
            R.drawable.ic_jzgc_cdjg,
            R.drawable.ic_jzgc_hnjt,
            R.drawable.ic_jzgc_zgjz,
            R.drawable.ic_jzgc_sclq,
            R.drawable.ic_jzgc_ynjt,
            R.drawable.ic_jzgc_ztjs
        )

        private val propertyImageIds = listOf(
            R.drawable.ic_wygl_lcjt,
            R.drawable.ic_wygl_zhwy,
            R.drawable.ic_wygl_mt,
            R.drawable.ic_wygl_dywy,
            R.drawable.ic_wygl_xjwy,
            R.drawable.ic_wygl_blwy,
            R.drawable.ic_wygl_jdwy,
            R.drawable.ic_wygl_yxwy,
            R.drawable.ic_wygl_hdwy,
            R.drawable.ic_wygl_jkfw,
            R.drawable.ic_wygl_ccwy
        )

        private val decorationImageIds = listOf(
            R.drawable.ic_kxxs_nfsq,
            R.drawable.ic_kxxs_yjpj,
            R.drawable.ic_kxxs_yd,
            R.drawable.ic_kxxs_tl,
            R.drawable.ic_kxxs_yb,
            R.drawable.ic_kxxs_kww,
            R.drawable.ic_kxxs_ht,
            R.drawable.ic_kxxs_bskl,
            R.drawable.ic_kxxs_kkkl,
            R.drawable.ic_kxxs_xhpj,
            R.drawable.ic_kxxs_ldpj,
            R.drawable.ic_kxxs_qdpj,
            R.drawable.ic_kxxs_wspj,
            R.drawable.ic_kxxs_hctx,
            R.drawable.ic_kxxs_dfyh,
            R.drawable.ic_kxxs_am,
            R.drawable.ic_kxxs_lm,
            R.drawable.ic_kxxs_sks
        )

        private val materialsImageIds = listOf(
            R.drawable.ic_clys_sfsy,
            R.drawable.ic_clys_stkd,
            R.drawable.ic_clys_ztkd,
            R.drawable.ic_clys_kysy,
            R.drawable.ic_clys_ad,
            R.drawable.ic_clys_bm,
            R.drawable.ic_clys_ytsd,
            R.drawable.ic_clys_yd,
            R.drawable.ic_clys_jdwl,
            R.drawable.ic_clys_syzg,
            R.drawable.ic_clys_dbwl,
            R.drawable.ic_clys_gq
        )
    }

    @JvmField var loaded = false

    /**
     * Chooses the list in refreshList: 0 default, 1 construction, 2 property, 3 decoration, 4
     * materials. Any other value leaves the adapter's current list in place.
     */
    var tabIndex = 0

    /**
     * inject returns a Kotlin Lazy, so the WaterMarkManager is resolved from Koin only when value
     * is first read.
     */
    @JvmField val waterModel = inject<WaterMarkManager>()

    /**
     * Created on first access, which happens in initView when it is assigned to the RecyclerView.
     * It starts with no data until refreshList fills it.
     */
    private val mAdapter by lazy {
        PuzzleImageAdapter(R.layout.item_puzzle_search_brand_image_list, null).apply {
            loadMoreModule.isEnableLoadMore = true
            // The listener does nothing because every list is fixed. refreshList calls loadMoreEnd
            // right after filling the list, so the load-more module reports that no more items
            // follow.
            loadMoreModule.setOnLoadMoreListener { }
            setOnItemClickListener(PuzzleAdapterClickListener(this, this@PuzzleSearchBrandImageListFragment, 3))
        }
    }

    override fun initView() {
        with(binding.refreshLayout) {
            setEnableRefresh(true)
            // Only pull-to-refresh is enabled on the refresh layout, since paging is left to the
            // adapter's load-more module.
            setEnableLoadMore(false)
            setOnRefreshListener { refreshList() }
        }

        binding.recyclerView.apply {
            disableItemAnimator()
            layoutManager = GridLayoutManager(requireContext(), 2)
            addDefaultDecoration {
                // Converts 15 dp to pixels for the current display density, giving 45 px at
                // density 3.
                dividerSize = QMUIDisplayHelper.dp2px(this@apply.context, 15)
                dividerOrientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }

        // Fills the grid for the current tabIndex as soon as the view is ready.
        refreshList()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPuzzleSearchBrandImageListBinding {
        return FragmentPuzzleSearchBrandImageListBinding.inflate(inflater)
    }

    fun refreshList() {
        when(tabIndex) {
            0 -> mAdapter.setList(defaultImageIds)
            1 -> mAdapter.setList(constructionImageIds)
            2 -> mAdapter.setList(propertyImageIds)
            3 -> mAdapter.setList(decorationImageIds)
            4 -> mAdapter.setList(materialsImageIds)
        }

        // These run even when tabIndex matched no list, so a pull-to-refresh never leaves the
        // indicator spinning.
        mAdapter.loadMoreModule.loadMoreEnd()
        binding.refreshLayout.finishRefresh()
    }
}
