/*
 * Routes one click to one of several handlers, chosen by kind, which is fixed at construction. The
 * target and adapter fields are typed Object so that each kind can cast them to its own types.
 * Kinds 0 and 1 expect a view holder paired with a binder or provider-multi adapter. Any other
 * kind expects a Snackbar and a click listener.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object adapter;

    public DispatchClickListener(int kind, Object target, Object adapter) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object adapter = this.adapter;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseViewHolder binderHolder = (BaseViewHolder) target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) adapter;
                s9_2.A(binderHolder, "$viewHolder");
                s9_2.A(baseBinderAdapter, "this$0");
                // A holder position of -1 means the holder is no longer bound to an adapter
                // position, so the click is dropped.
                if (binderHolder.getBindingAdapterPosition() != -1) {
                    baseBinderAdapter.n(binderHolder.getItemViewType());
                    throw null;
                }
                return;
            case 1:
                BaseViewHolder baseViewHolder = (BaseViewHolder) target;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) adapter;
                s9_2.A(baseViewHolder, "$viewHolder");
                s9_2.A(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return;
                }
                androidx.camera.video.internal.a_2.A(((SparseArray) baseProviderMultiAdapter.j.getValue()).get(baseViewHolder.getItemViewType()));
                s9_2.z(view, "it");
                baseProviderMultiAdapter.d.get(bindingAdapterPosition);
                throw null;
            default:
                // Any kind other than 0 or 1 passes the Snackbar, its listener and the clicked
                // view to Snackbar.a; if the objects given at construction do not match these
                // types, the cast throws ClassCastException.
                Snackbar.a((Snackbar) target, (View.OnClickListener) adapter, view);
                return;
        }
    }
}
