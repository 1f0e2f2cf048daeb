/*
 * Routes one long press to a binder or provider-multi adapter, chosen by kind. Kind 0 selects the
 * binder path and every other value selects the provider-multi path. Both paths read the holder's
 * binding position at the moment of the press rather than a stored index, so moves made after
 * binding are taken into account.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DispatchLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public DispatchLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int kind) {
        this.kind = kind;
        this.viewHolder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        switch (kind) {
            case 0:
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) baseQuickAdapter;
                s9_2.A(baseViewHolder, "$viewHolder");
                s9_2.A(baseBinderAdapter, "this$0");
                // Returning false for position -1 leaves the long press unconsumed, so the
                // framework treats it as unhandled when the holder is no longer bound.
                if (baseViewHolder.getBindingAdapterPosition() == -1) {
                    return false;
                }
                baseBinderAdapter.n(baseViewHolder.getItemViewType());
                throw null;
            default:
                s9_2.A(baseViewHolder, "$viewHolder");
                // The adapter is cast only inside this branch, so a nonzero kind paired with an
                // adapter that is not provider-multi fails here with ClassCastException.
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) baseQuickAdapter;
                s9_2.A(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return false;
                }
                androidx.camera.video.internal.a_2.A(((SparseArray) baseProviderMultiAdapter.j.getValue()).get(baseViewHolder.getItemViewType()));
                s9_2.z(view, "it");
                baseProviderMultiAdapter.d.get(bindingAdapterPosition);
                throw null;
        }
    }
}
