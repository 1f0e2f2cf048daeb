/*
 * Binds a list of watermark fields, one row per WaterEditBean in items plus one footer row with an
 * add button. Each bean's numeric type decides the switch's checked and enabled state, whether the
 * more icon shows, what text or logo the row displays, and which dialog or activity a row click
 * opens. Switch changes go to a WaterEditCheckListener built from the adapter callback, position,
 * holder, bean and computed text. Dialogs get callback objects built from the fragment reached
 * through the callback and the row position. Callers fill rows with replaceItems and refresh one
 * edited row with updateItem.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemWaterEditBinding
import com.zenrafen.exquisite.camera.databinding.ItemWaterEditFooterBinding
import com.zenrafen.exquisite.camera.dialog.WaterEditSheetCommonDialog
import com.zenrafen.exquisite.camera.dialog.WaterEditSheetSingleDialog
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.zenrafen.exquisite.camera.ui.location.LocationActivity
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleSearchBrandActivity
import com.zenrafen.exquisite.camera.utils.DateUtils.localizeWeekday
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * timestamp is the fixed time shown by type 2 rows, while type 1 rows show the time of binding.
 * callback serves both the check listeners and, through its fragment, every click handler.
 */
class WaterEditAdapter(
    private val timestamp: Long,
    callback: WaterEditCallback
) : RecyclerView.Adapter<WaterEditAdapter.BaseWaterViewHolder>() {

    /**
     * Stored as WaterEditListener for WaterEditCheckListener; click handlers cast it back to
     * WaterEditCallback to reach the fragment.
     */
    private val callback: WaterEditListener = callback

    /**
     * Index i is adapter position i, and position items.size is the footer. The list is public and
     * is mutated from outside, as the type 0 click does through fragment.adapter.items.
     */
    val items = ArrayList<WaterEditBean>()

    /**
     * Precondition: position must be a valid index into items, or the list access throws. The row
     * is forced open so the new title and content show instead of the hidden text. Only that row
     * is rebound.
     */
    fun updateItem(position: Int, title: String, content: String) {

        items[position].isOpen = true
        items[position].title = title
        items[position].content = content
        notifyItemChanged(position)

    }

    fun replaceItems(list: List<WaterEditBean>) {
        // An empty list is ignored, so the previous rows stay rather than the list being cleared.
        if (list.isEmpty()) return
        items.clear()
        items.addAll(list)
        // The new list may be longer or shorter, so every row and the footer are rebound.
        notifyDataSetChanged()
    }


    /**
     * The extra slot is the footer, so an empty items list still shows one row, the add button.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    // The last position holds the footer with the add button.
    override fun getItemViewType(position: Int): Int {
        // The value 1 must match the footer branch in onBindViewHolder; onCreateViewHolder
        // inflates the footer for any type other than TYPE_ITEM.
        return if (position == items.size) 1
        else WaterEditViewHolder.TYPE_ITEM
    }

    /**
     * Every bind resets switch, enablement, icon, text and both listeners, because recycled
     * holders keep the state of whatever row they showed before.
     */
    override fun onBindViewHolder(holder: BaseWaterViewHolder, position: Int) {
        when (getItemViewType(position)) {
            WaterEditViewHolder.TYPE_ITEM -> {
                val viewHolder = holder as WaterEditViewHolder
                val bean = items[position]
                val itemBinding = viewHolder.binding
                itemBinding.title.text = bean.title

                val switcher = itemBinding.switcher
                // Clearing the old listener first keeps the programmatic isChecked changes below
                // from firing a listener still tied to the row this holder showed before.
                switcher.setOnCheckedChangeListener(null)

                val itemView = itemBinding.root

                when (bean.type) {
                    // Types 8 to 11 are all user-togglable and clickable; only type 8 with the
                    // fixed title "标题" is locked checked.
                    8, 9, 10, 11 -> {
                        switcher.isEnabled = true
                        itemView.isEnabled = true
                        if (bean.type == 8) {
                            // Exact string match: a type 8 row with any other title follows isOpen
                            // like types 9 to 11.
                            if (bean.title == "标题") {
                                switcher.isChecked = true
                                switcher.isEnabled = false
                            } else {
                                switcher.isChecked = bean.isOpen
                            }
                        } else {
                            switcher.isChecked = bean.isOpen
                        }
                    }

                    6 -> {
                        switcher.isChecked = bean.isOpen
                        switcher.isEnabled = true
                        // Type 6 can be toggled but the row itself takes no click.
                        itemView.isEnabled = false
                    }
                    7 -> {
                        switcher.isChecked = bean.isOpen
                        switcher.isEnabled = true
                        itemView.isEnabled = true
                    }
                    // Types 1 and 2 are always shown checked, with both switch and row disabled,
                    // regardless of isOpen.
                    1 -> {
                        switcher.isChecked = true
                        switcher.isEnabled = false
                        itemView.isEnabled = false
                    }
                    2 -> {
                        switcher.isChecked = true
                        switcher.isEnabled = false
                        itemView.isEnabled = false
                    }
                    else -> {
                        switcher.isChecked = bean.isOpen
                        switcher.isEnabled = true
                        itemView.isEnabled = true
                    }
                }

                val moreIcon = itemBinding.ivMore
                // INVISIBLE rather than GONE keeps the icon's space, so row layouts line up across
                // types.
                when (bean.type) {
                    1, 2, 6, 7 -> moreIcon.visibility = View.INVISIBLE
                    else -> moreIcon.visibility = View.VISIBLE
                }

                // editContent is both the text shown by bindContent and the content handed to the
                // check listener.
                val editContent = when (bean.type) {
                    1 -> {
                        // Type 1 formats the clock at bind time, so the value only changes when
                        // the row is rebound.
                        val currentDate = Date(System.currentTimeMillis())
                        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                        localizeWeekday(dateFormat.format(currentDate))
                    }
                    2 -> {
                        val dateFormat = SimpleDateFormat("yyyy/MM/dd EEE HH:mm:ss", Locale.getDefault())
                        // Type 2 always formats the constructor timestamp, and its pattern
                        // includes the weekday field EEE, which type 1 lacks.
                        localizeWeekday(dateFormat.format(Date(timestamp)))
                    }
                    // Example: a type 5 bean with content "120" shows "120米".
                    5 -> "${bean.content}米"
                    else -> bean.content
                }

                // Reset for recycled views; bindContent shows the logo (and hides the text) again only
                // for type 0 rows.
                itemBinding.logoView.visibility = View.GONE
                itemBinding.content.visibility = View.VISIBLE
                viewHolder.bindContent(bean, bean.isOpen, editContent)

                // Attached only after the switch state is set, so the new listener sees user
                // changes only.
                switcher.setOnCheckedChangeListener(
                    WaterEditCheckListener(
                        adapterCallback = callback,
                        position = position,
                        viewHolder = viewHolder,
                        data = bean,
                        content = editContent
                    )
                )

                // Each bind installs a new click handler that captures this bind's position and
                // bean.
                itemView.setDebouncedClickListener {
                    // The constructor only accepts WaterEditCallback, so this cast cannot
                    // fail.
                    val fragment = (callback as WaterEditCallback).fragment
                    when (bean.type) {
                        // A type 0 click marks the row open and pushes the whole list to
                        // waterMarkManager before leaving the screen for the brand search.
                        0 -> {
                            val adapterData = fragment.adapter.items
                            if (position in adapterData.indices) {
                                adapterData[position].isOpen = true
                            }
                            if (adapterData.isNotEmpty()) {
                                // With no rows there is nothing to apply, so the update is
                                // skipped.
                                fragment.waterMarkManager.updateCurrentWaterMark(adapterData)
                            }
                            val ctx = fragment.requireContext()
                            val intent = android.content.Intent(ctx, PuzzleSearchBrandActivity::class.java)
                            // The waterLogo extra is set to true for the brand search screen.
                            intent.putExtra("waterLogo", true)
                            ctx.startActivity(intent)
                        }

                        3 -> {
                            val ctx = fragment.requireContext()
                            // Type 3 passes a fixed value1 of "1" to the dialog; NumEditCallback
                            // writes the result back for this position.
                            WaterEditSheetSingleDialog(
                                type = 3,
                                value1 = "1",
                                context = ctx,
                                onSure = NumEditCallback(fragment, position)
                            ).show()
                        }

                        4 -> {
                            val activity = fragment.activity
                            // Type 4 opens no dialog; it starts LocationActivity from the
                            // fragment.
                            fragment.startActivity(android.content.Intent(activity, LocationActivity::class.java))
                        }

                        5 -> {
                            val ctx = fragment.requireContext()
                            WaterEditSheetSingleDialog(
                                type = 5,
                                context = ctx,
                                onSure = AltitudeEditCallback(fragment, position)
                            ).show()
                        }

                        7 -> {
                            val ctx = fragment.requireContext()
                            if (PermissionHelper.hasLocationPermissions(ctx)) {
                                // With permission granted, the dialog opens on the selected POI's
                                // coordinates; with none selected yet its fields are empty.
                                val longitude = (fragment.locationController.selectedPoi.value as PoiEntity?)?.longitude?.toString() ?: ""
                                val latitude = (fragment.locationController.selectedPoi.value as PoiEntity?)?.latitude?.toString() ?: ""
                                val secondCtx = fragment.requireContext()
                                WaterEditSheetCommonDialog(
                                    7,
                                    "经纬度",
                                    "经度°E",
                                    "纬度°N",
                                    longitude,
                                    latitude,
                                    secondCtx,
                                    PointEditCallback(fragment)
                                ).show()
                            } else {
                                // Without location permission the dialog always opens empty and
                                // saves through PointEditWithoutPermissionCallback instead of
                                // PointEditCallback.
                                val secondCtx = fragment.requireContext()
                                WaterEditSheetCommonDialog(
                                    7,
                                    "经纬度",
                                    "经度°E",
                                    "纬度°N",
                                    "",
                                    "",
                                    secondCtx,
                                    PointEditWithoutPermissionCallback(fragment)
                                ).show()
                            }
                        }

                        9 -> {
                            val title = bean.title
                            val hint = bean.title
                            val value = bean.content
                            val ctx = fragment.requireContext()
                            // Types 9 and 8 pass the title as both dialog title and hint,
                            // prefilled with the current content. The callback also gets the bean,
                            // not just its position.
                            WaterEditSheetSingleDialog(
                                9,
                                title,
                                hint,
                                value,
                                ctx,
                                NameEditCallback(fragment, position, bean)
                            ).show()
                        }

                        8 -> {
                            val title = bean.title
                            val hint = bean.title
                            val value = bean.content
                            val ctx = fragment.requireContext()
                            WaterEditSheetSingleDialog(
                                8,
                                title,
                                hint,
                                value,
                                ctx,
                                TipEditCallback(fragment, position, bean)
                            ).show()
                        }

                        10 -> {
                            val title = bean.title
                            val hint = bean.title
                            val value = bean.content
                            val ctx = fragment.requireContext()
                            // Type 10 gets two callbacks, one for saving (onSure) and one for
                            // deleting (onDelete).
                            WaterEditSheetCommonDialog(
                                10,
                                title,
                                value1 = hint,
                                value2 = value,
                                context = ctx,
                                onSure = NormalItemEditCallback(fragment, position),
                                onDelete = NormalItemDeleteCallback(fragment, position),
                            ).show()
                        }

                        11 -> {
                            val title = bean.title
                            val value = bean.content
                            val ctx = fragment.requireContext()
                            // Type 11 pairs an edit callback with a delete callback (onDelete).
                            WaterEditSheetCommonDialog(
                                11,
                                context = ctx,
                                value1 = title,
                                value2 = value,
                                onSure = DiyItemEditCallback(fragment, position),
                                onDelete = DiyItemDeleteCallback(fragment, position)
                            ).show()
                        }

                        else -> {
                            val ctx = fragment.requireContext()
                            // Any type without its own branch gets the generic dialog with default
                            // arguments, only context and an edit callback for this position.
                            WaterEditSheetCommonDialog(
                                context = ctx,
                                onSure = GenericItemEditCallback(fragment, position)
                            ).show()
                        }
                    }
                }
            }

            // Footer branch. It is rebound whenever the list is replaced, so its listener is
            // installed again each time.
            1 -> {
                val footerHolder = holder as WaterEditFooterViewHolder
                val addButton = footerHolder.binding.btnAdd
                addButton.setDebouncedClickListener {
                    val fragment = (callback as WaterEditCallback).fragment
                    val ctx = fragment.requireContext()
                    // The footer opens the same generic dialog, with OnItemAddCallback for creating
                    // a new row.
                    WaterEditSheetCommonDialog(
                        context = ctx,
                        onSure = OnItemAddCallback(fragment)
                    ).show()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseWaterViewHolder {
        // The viewType comes from getItemViewType: TYPE_ITEM (0) inflates a field row and anything
        // else, in practice 1, inflates the footer.
        return when (viewType) {
            WaterEditViewHolder.TYPE_ITEM -> {
                val binding = ItemWaterEditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaterEditViewHolder(binding)
            }

            else -> {
                val binding = ItemWaterEditFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaterEditFooterViewHolder(binding)
            }
        }
    }

    /**
     * A common base lets one adapter hold both row and footer holders; onBindViewHolder casts by
     * view type.
     */
    abstract class BaseWaterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class WaterEditViewHolder(val binding: ItemWaterEditBinding) : BaseWaterViewHolder(binding.root) {
        /**
         * open selects both text colour and text: closed rows show "已经隐藏" in contentColor. Open
         * rows show content in black.
         */
        fun bindContent(item: WaterEditBean, open: Boolean, content: String) {
            val contentView = binding.content
            val context = itemView.context
            contentView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (open) R.color.black else R.color.contentColor
                )
            )

            // Example: an open type 10 row titled "X" with empty content shows "请输入X" as a
            // placeholder. Other types show the empty string.
            val fallback = if (open && content == "" && (item.type == 8 || item.type == 10)) {
                "请输入${item.title}"
            } else {
                content
            }

            val text = if (!open) "已经隐藏" else fallback
            binding.content.text = text

            if (item.type == 0) {
                // For type 0, INVISIBLE keeps the text's space while the logo is shown; closed
                // rows show the hidden text and no logo.
                contentView.visibility = if (open) View.INVISIBLE else View.VISIBLE
                val logoView = binding.logoView
                if (open) logoView.setVisible(true) else logoView.setVisible(false)
                // For type 0, content is passed to loadImage for the logo instead of being shown
                // as text.
                logoView.loadImage(item.content)
            }
        }

        companion object {
            /**
             * Row view type 0; the footer uses 1 in getItemViewType and onBindViewHolder.
             */
            const val TYPE_ITEM = 0
        }
    }

    /**
     * The footer holder only exposes its binding; onBindViewHolder attaches the add button's click
     * handler.
     */
    class WaterEditFooterViewHolder(val binding: ItemWaterEditFooterBinding) : BaseWaterViewHolder(binding.root)
}
