/*
 * Shows saved text entries in a list. Tapping an entry copies it into the dialog's edit field, and
 * tapping its delete button removes it. On a click, the adapter reaches the dialog through the
 * callback it was given, edits the list, toggles the empty view and reports the removed index
 * through onDelete. View holders are built by looking up the two child views by ID and failing
 * fast if either is absent.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemHistoryBinding
import com.zenrafen.exquisite.camera.dialog.DialogAddTextHolder
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible

class HistoryAdapter(callback: DialogAddTextHolder) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Kept as CameraListener but cast back to DialogAddTextHolder in each click handler to reach
     * its dialog.
     */
    private val adapterCallback: CameraListener = callback
    /**
     * Backing list for getItemCount and onBindViewHolder; code that changes it must notify the
     * adapter so the counts stay in step.
     */
    val items: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.apply {
            val content = items[position]
            binding.content.text = content
            binding.btnDelete.setDebouncedClickListener {
                // Earlier removals may have shifted this item since it was bound
                val pos = bindingAdapterPosition
                // NO_POSITION means this holder no longer maps to an item, so the click is dropped
                // rather than indexing with -1.
                if (pos == RecyclerView.NO_POSITION) return@setDebouncedClickListener
                val callback = adapterCallback as DialogAddTextHolder
                callback.dialog.also { dialog ->
                    dialog.historyAdapter.items.removeAt(pos)
                    // The entry is removed from the list before notifying, so the new count
                    // matches. Deleting the last of one entry leaves size 0, which shows the empty
                    // view.
                    dialog.historyAdapter.notifyItemRangeRemoved(pos, 1)
                    dialog.binding.emptyView.setVisible(dialog.historyAdapter.items.size == 0)
                    dialog.onDelete(pos)
                }
            }
            binding.content.setDebouncedClickListener {
                val callback = adapterCallback as DialogAddTextHolder
                // Copies the text captured when this row was bound.
                callback.dialog.binding.editView.setText(content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        // The id is reused so the error below names the lookup that failed: btn_delete if the
        // first fails, content if the second does.
        var id = R.id.btn_delete
        val btnDelete = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (btnDelete != null) {
            id = R.id.content
            val content = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (content != null) {
                return HistoryViewHolder(ItemHistoryBinding(btnDelete, content, view as ConstraintLayout))
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

}
