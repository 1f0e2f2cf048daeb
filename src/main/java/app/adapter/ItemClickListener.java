/*
 * Turns a click on an item view into an adapter-level event, chosen by kind. Kind 0 forwards the
 * click and its binding position to the adapter's e callback. Any other kind goes to the adapter's
 * f listener, which carries a puzzle fragment and its image adapter, and acts on the clicked child
 * view's id to preview or remove an image. Both paths read the position at click time and do
 * nothing while it is -1 or when no listener is set.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.col._3nl.d1_2;
import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrafen.exquisite.camera.ViewIds;
import com.zenrafen.exquisite.camera.ui.preview.ImagePreviewActivity;
import com.zenrafen.exquisite.camera.ui.puzzle.DiyImageEntity;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleAdapterClickListener;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleWorkReportFragment;
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleWorkReportFragment$mDiyImageAdapter$2$1;
import listener.OnItemClickCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int kind) {
        this.kind = kind;
        this.viewHolder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.viewHolder;
        switch (kind) {
            case 0:
                s9_2.A(baseViewHolder, "$viewHolder");
                s9_2.A(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    s9_2.z(view, "v");
                    OnItemClickCallback onItemClickCallback = baseQuickAdapter.e;
                    if (onItemClickCallback != null) {
                        onItemClickCallback.onItemClick(baseQuickAdapter, view, bindingAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                s9_2.A(baseViewHolder, "$viewHolder");
                s9_2.A(baseQuickAdapter, "this$0");
                int bindingAdapterPosition2 = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    s9_2.z(view, "v");
                    PuzzleAdapterClickListener puzzleAdapterClickListener = baseQuickAdapter.f;
                    if (puzzleAdapterClickListener != null) {
                        // The listener's adapter field carries the fragment and its target field
                        // carries the image adapter, so both casts depend on how that listener was
                        // built.
                        Fragment fragment = (PuzzleWorkReportFragment) puzzleAdapterClickListener.adapter;
                        PuzzleWorkReportFragment$mDiyImageAdapter$2$1 diyImageAdapter = (PuzzleWorkReportFragment$mDiyImageAdapter$2$1) puzzleAdapterClickListener.target;
                        s9_2.A(diyImageAdapter, "$this_apply");
                        s9_2.A(fragment, "this$0");
                        // The entity is looked up in the image adapter's d at the position taken
                        // from this holder, so that position has to index the same list.
                        DiyImageEntity diyImageEntity = (DiyImageEntity) diyImageAdapter.d.get(bindingAdapterPosition2);
                        int id = view.getId();
                        if (id == ViewIds.iv_preview) {
                            int defaultIndex = ImagePreviewActivity.DEFAULT_INDEX;
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached when the click arrives.
                            Context requireContext = fragment.requireContext();
                            s9_2.z(requireContext, "requireContext(...)");
                            // The context and the entity's image go to d1_2.t for the preview.
                            d1_2.t(requireContext, diyImageEntity.image);
                            return;
                        } else if (id == ViewIds.iv_delete) {
                            // The delete button passes the position to the clicking adapter's l;
                            // clicks on any other child id are ignored.
                            baseQuickAdapter.l(bindingAdapterPosition2);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
