/*
 * Adapts a binder adapter's per-item-class diff callbacks into one DiffUtil.ItemCallback. Each
 * method passes both items through s9_2.A, then, when s9_2.t holds for the two item classes, hands
 * the pair to the callback the adapter's j returns for the old item's class. When there is no such
 * callback, it falls back to a fixed answer.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseBinderAdapter;

public final class AdapterDiffCallback extends DiffUtil.ItemCallback {
    public final BaseBinderAdapter adapter;

    public AdapterDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        s9_2.A(oldItem, "oldItem");
        s9_2.A(newItem, "newItem");
        if (s9_2.t(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.j.get(oldItem.getClass());
            // With no callback for the class this returns true, so the item is left as it is;
            // DiffUtil only asks this for pairs that areItemsTheSame matched.
            return itemCallback == null || itemCallback.areContentsTheSame(oldItem, newItem);
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        s9_2.A(oldItem, "oldItem");
        s9_2.A(newItem, "newItem");
        if (s9_2.t(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.j.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areItemsTheSame(oldItem, newItem);
            }
        }
        // Reached when the classes differ or no callback exists, so whether the items match then
        // rests on s9_2.t applied to the items themselves.
        return s9_2.t(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        s9_2.A(oldItem, "oldItem");
        s9_2.A(newItem, "newItem");
        if (s9_2.t(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.j.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.getChangePayload(oldItem, newItem);
            }
            // A null payload gives DiffUtil no partial change, so a changed item is rebound in
            // full.
            return null;
        }
        return null;
    }
}
