/*
 * Renders a list of WaterEditBean rows as the lines of a photo watermark, styling every row from
 * adapter-wide state: a numeric layout mode, an optional text color, a location prefix and a
 * timestamp. The adapter owns that state. Each setter stores a new value and notifies all rows
 * with an integer payload, so the payload-aware onBindViewHolder can redo only the affected part
 * of a row. The view holder's bind runs in a fixed order: base text, mode styling, color override,
 * then prefix and time. Later steps overwrite text or colors set by earlier ones, so that order
 * decides what a row finally shows.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.databinding.ItemWaterCommonBinding
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.zenrafen.exquisite.camera.utils.DateUtils

class WaterMarkAdapter(@JvmField var time: Long = System.currentTimeMillis(), private var mode: Int = 0) :
    ListAdapter<WaterEditBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * An empty value means no override has been set. bind also skips the value "none", so either
     * value leaves the mode's own colors in place.
     */
    private var color: String = ""
    /**
     * Only rows of type 4 use this, through bindPrefix. An empty value means no prefix has been
     * set.
     */
    private var prefix: String = ""

    companion object {
        /**
         * Rows are matched across list updates by == (equals). Once matched, they count as
         * unchanged when their content strings are equal, so a change that leaves content the same
         * triggers no rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<WaterEditBean>() {
            override fun areItemsTheSame(oldItem: WaterEditBean, newItem: WaterEditBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WaterEditBean, newItem: WaterEditBean): Boolean {
                return oldItem.content == newItem.content
            }

        }
    }

    /**
     * Full bind path, reached directly or through super when no payload is given. It applies the
     * current prefix, mode, color and time to the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WaterMarkViewHolder).bind(prefix, mode, color, time, getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val vh = (holder as WaterMarkViewHolder)
        // RecyclerView's default three-argument onBindViewHolder delegates to the two-argument
        // version, so an empty payload list gives a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, position, payloads)
        } else {
            val item = getItem(position)
            // RecyclerView may merge several notifications for one row, so each payload is applied
            // in list order. For example, [3, 4] runs bindPrefix and then bindTime.
            for (payload in payloads) {
                when (payload) {
                    // Payloads 1 (from setMode) and 2 (from setColor) both need a full bind,
                    // because a mode or color change can touch the background, icons and text
                    // colors of every row.
                    1 -> vh.bind(prefix, mode, color, time, item)
                    2 -> vh.bind(prefix, mode, color, time, item)
                    // Payload 3 (from setPrefix) rewrites only the content text, and bindPrefix
                    // changes rows of type 4 only. Payload 4 refreshes only the time row, using
                    // the current time field.
                    3 -> vh.bindPrefix(prefix, item)
                    4 -> vh.bindTime(mode, item, time)
                    else -> super.onBindViewHolder(vh, position, payloads)
                }
            }
        }
    }

    /**
     * Any integer is accepted. Modes that have no branch in bind get no mode styling, only the
     * color, prefix and time steps.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        notifyItemRangeChanged(0, itemCount, 1)
    }

    fun setColor(color: String) {
        // An empty string is ignored, so it cannot clear an override. Passing "none" is stored,
        // and the full rebind that follows drops back to the mode's own colors, because bind skips
        // "none".
        if (color == "")return
        this.color = color
        notifyItemRangeChanged(0, itemCount, 2)
    }


    fun setPrefix(prefix: String) {
        // An empty string is ignored. Passing "无前缀" is stored, but bindPrefix treats it like no
        // prefix and shows the bare content.
        if (prefix == "") return
        this.prefix = prefix
        notifyItemRangeChanged(0, itemCount, 3)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself. Passing the parent
     * still lets the layout params from the XML be applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WaterMarkViewHolder(
            ItemWaterCommonBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.item_water_common,
                    parent,
                    false
                )
            )
        )
    }
    /**
     * Holds the row binding. Its methods only set views, so any field left unset keeps whatever
     * value the recycled view last had.
     */
    class WaterMarkViewHolder(val binding: ItemWaterCommonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the whole row. The base text comes first, then the mode branch sets colors, icons
         * and background, then the color override is applied. bindPrefix and bindTime run last, so
         * they can replace the text set above.
         */
        fun bind(
            prefixStr: String,
            mode: Int,
            color: String,
            time: Long,
            entity: WaterEditBean
        ) {
            binding.title.text = entity.title + "："
            // Rows of type 5 get "米" appended to their content.
            if (entity.type == 5) {
                binding.content.text = entity.content + "米"
            } else {
                binding.content.text = entity.content
            }
            // The line and lineSpace views are hidden on every bind and shown only by
            // bindNatureStyle (modes 14 and 15). A recycled row from one of those modes would
            // otherwise keep its divider.
            binding.line.visibility = View.GONE
            binding.lineSpace.visibility = View.GONE
            when (mode) {
                0 -> setWhiteTextColors()
                1 -> setIconByType(entity)
                4 -> setIconByType(entity)
                5 -> bindSpecialStyle(entity, true)
                // Mode 6 shows white text on black. The unit titles with type 10 switch to a green
                // background. "施工单位" is in both title lists, so it can get the green background
                // and a placeholder at the same time.
                6 -> {
                    binding.point.visibility = View.GONE
                    binding.title.setTextColor(itemView.context.getColor(ColorRes.white))
                    binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                    binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, ColorRes.black))
                    when (entity.title) {
                        "勘探单位", "建设单位", "施工单位", "监理单位", "设计单位" -> {
                            //勘探单位 白字绿底
                            if (entity.type == 10) binding.root.setBackgroundColor(
                                ContextCompat.getColor(itemView.context, ColorRes.projectGreen)
                            )
                        }
                    }
                    // For these titles with type 10, empty content is replaced by "请输入" plus the
                    // title in contentColor. For example, "施工区域" with content "" shows "请输入施工区域".
                    when (entity.title) {
                        "施工责任人", "施工内容", "施工单位", "施工区域" -> {
                            if (entity.type == 10) {
                                if (entity.content == "") {
                                    binding.content.setTextColor(itemView.context.getColor(ColorRes.contentColor))
                                    binding.content.text = "请输入${entity.title}"
                                } else {
                                    binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                                }
                            }
                        }
                    }
                }
                // Mode 7 produces the same point, text color, padding and icon as setIconByType.
                7 -> {
                    binding.point.visibility = View.GONE
                    setWhiteTextColors()
                    // The padding value is in pixels, because the setter takes pixels.
                    binding.title.compoundDrawablePadding = 5
                    when (entity.type) {
                        5 -> {

                            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.icon_water_high,
                                0,
                                0,
                                0
                            )
                        }
                        4 -> {
                            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.icon_water_place,
                                0,
                                0,
                                0
                            )
                        }
                        7 -> {

                            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.icon_water_point,
                                0,
                                0,
                                0
                            )
                        }
                        6 -> {
                            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.icon_water_weather,
                                0,
                                0,
                                0
                            )
                        }
                        9 -> {

                            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.icon_water_name,
                                0,
                                0,
                                0
                            )
                        }
                        else -> {
                            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableResources.icon_water_normal,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
                // Modes 2 and 3 style the row identically: a visible blue dot and white text.
                2 -> {
                    binding.point.visibility = View.VISIBLE
                    binding.point.setImageResource(DrawableResources.bg_point_blue)
                    setWhiteTextColors()
                }
                3 -> {
                    binding.point.visibility = View.VISIBLE
                    binding.point.setImageResource(DrawableResources.bg_point_blue)
                    setWhiteTextColors()
                }
                // Mode 8 uses the special style with flag false, which gives unit rows
                // projectBlue. Mode 5 passes true, which gives primaryBlue.
                8 -> {
                    bindSpecialStyle(entity, false)
                }
                // Mode 9 shows black text on translucent white. Only the "备注" row of type 8
                // switches to white text on purple.
                9 -> {
                    binding.point.visibility = View.GONE
                    binding.title.setTextColor(itemView.context.getColor(ColorRes.black))
                    binding.content.setTextColor(itemView.context.getColor(ColorRes.black))
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            ColorRes.transparentWhite90
                        )
                    )
                    when (entity.title) {
                        "备注" -> {
                            if (entity.type == 8) {
                                binding.title.setTextColor(itemView.context.getColor(ColorRes.white))
                                binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                                binding.root.setBackgroundColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        ColorRes.projectPurple
                                    )
                                )
                            }
                        }
                    }
                }
                // Mode 10 uses the icon style and then replaces the background with projectBlue2.
                10 -> {
                    setIconByType(entity)
                    binding.root.setBackgroundColor(
                        itemView.context.getColor(ColorRes.projectBlue2)
                    )
                }
                //巡查
                11 -> {
                    // Mode 11 shows white text on black. The three listed titles with type 8 show
                    // a placeholder when their content is empty.
                    binding.point.visibility = View.GONE
                    binding.root.setBackgroundColor(
                        itemView.context.getColor(ColorRes.black)
                    )
                    binding.title.setTextColor(itemView.context.getColor(ColorRes.white))
                    binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                    when (entity.title) {
                        "巡查人", "巡查区域", "整改建议" -> {
                            if (entity.type == 8) {
                                if (entity.content == "") {
                                    binding.content.setTextColor(itemView.context.getColor(ColorRes.contentColor))
                                    binding.content.text = "请输入${entity.title}"
                                } else {
                                    binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                                }
                            }
                        }
                    }

                }
                // Modes 12 and 16 only hide the point. No colors or background are set in this
                // branch.
                12, 16 -> {
                    binding.point.visibility = View.GONE
                }
                // Mode 13 works like mode 11, but with black text on translucent white. It checks
                // type 10 instead of 8, and filled content stays black.
                13 -> {
                    binding.point.visibility = View.GONE
                    binding.root.setBackgroundColor(
                        itemView.context.getColor(ColorRes.transparentWhite90)
                    )
                    binding.title.setTextColor(itemView.context.getColor(ColorRes.black))
                    binding.content.setTextColor(itemView.context.getColor(ColorRes.black))
                    when (entity.title) {
                        "检查项目", "检查技师", "车牌号" -> {
                            if (entity.type == 10) {
                                if (entity.content == "") {
                                    binding.content.setTextColor(itemView.context.getColor(ColorRes.contentColor))
                                    binding.content.text = "请输入${entity.title}"
                                } else {
                                    binding.content.setTextColor(itemView.context.getColor(ColorRes.black))
                                }
                            }
                        }
                    }
                }
                //黄点 白字
                17 -> {
                    binding.point.visibility = View.VISIBLE
                    binding.point.setImageResource(DrawableResources.bg_point_yellow)
                    setWhiteTextColors()
                }
                // Modes 14 and 15 both use the nature style. The flag only picks the divider
                // color: natureColor1 for 14 and natureColor2 for 15.
                14 -> {
                    bindNatureStyle(entity, true)


                }
                15 -> {
                    bindNatureStyle(entity, false)

                }
            }
            // The override must be a string Color.parseColor accepts, such as "#FFFFFF". Content
            // is recolored only when the real content is non-empty, so a placeholder set above
            // keeps contentColor.
            if (color != "" && color != "none") {
                binding.title.setTextColor(Color.parseColor(color))
                if (entity.content != "") {
                    binding.content.setTextColor(Color.parseColor(color))
                }
            }
            // These run after all styling, so a prefixed location or a formatted time replaces the
            // content or title set earlier in bind.
            bindPrefix(prefixStr, entity)
            bindTime(mode, entity, time)
        }

        fun setWhiteTextColors() {
            binding.title.setTextColor(itemView.context.getColor(ColorRes.white))
            binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
        }

        /**
         * The icon sits left of the title and is chosen by entity.type; unlisted types get
         * icon_water_normal. For type 2 rows in modes 1, 4 and 10, bindTime later swaps in the
         * time icon.
         */
        fun setIconByType(entity: WaterEditBean) {
            binding.point.visibility = View.GONE
            setWhiteTextColors()
            binding.title.compoundDrawablePadding = 5
            when (entity.type) {
                5 -> {

                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_water_high,
                        0,
                        0,
                        0
                    )
                }
                4 -> {
                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_water_place,
                        0,
                        0,
                        0
                    )
                }
                7 -> {

                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_water_point,
                        0,
                        0,
                        0
                    )
                }
                6 -> {
                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_water_weather,
                        0,
                        0,
                        0
                    )
                }
                9 -> {

                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_water_name,
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableResources.icon_water_normal,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        /**
         * Shows the divider line and its spacer, which bind hid by default. The row gets white
         * text on black. Only a "备注" row of type 8 with empty content gets the placeholder.
         */
        fun bindNatureStyle(entity: WaterEditBean, flag: Boolean) {
            binding.point.visibility = View.GONE
            binding.line.visibility = View.VISIBLE
            binding.lineSpace.visibility = View.VISIBLE
            binding.line.setBackgroundColor(
                itemView.context.getColor(
                    if (flag) ColorRes.natureColor1 else ColorRes.natureColor2
                )
            )
            binding.root.setBackgroundColor(itemView.context.getColor(ColorRes.black))
            binding.title.setTextColor(itemView.context.getColor(ColorRes.white))
            binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
            when (entity.title) {
                "备注" -> {
                    if (entity.type == 8) {
                        if (entity.content == "") {
                            binding.content.setTextColor(itemView.context.getColor(ColorRes.contentColor))
                            binding.content.text = "请输入${entity.title}"
                        } else {
                            binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                        }
                    }
                }
            }
        }

        /**
         * Sets black text on translucent white. Unit titles with type 10 switch to white on blue,
         * where flag picks primaryBlue or projectBlue.
         */
        fun bindSpecialStyle(entity: WaterEditBean, flag: Boolean) {
            binding.point.visibility = View.GONE
            binding.title.setTextColor(itemView.context.getColor(ColorRes.black))
            binding.content.setTextColor(itemView.context.getColor(ColorRes.black))
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    ColorRes.transparentWhite90
                )
            )
            when (entity.title) {
                "勘探单位", "建设单位", "施工单位", "监理单位", "设计单位" -> {
                    if (entity.type == 10) {
                        binding.title.setTextColor(itemView.context.getColor(ColorRes.white))
                        binding.content.setTextColor(itemView.context.getColor(ColorRes.white))
                        binding.root.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                if (flag) {
                                    ColorRes.primaryBlue
                                } else {
                                    ColorRes.projectBlue
                                }
                            )
                        )
                    }
                }
            }
            // This runs after the block above, so "施工单位" with type 10 can have both the blue
            // background and the placeholder.
            when (entity.title) {
                "施工责任人", "施工内容", "施工单位", "施工区域" -> {
                    if (entity.type == 10) {
                        if (entity.content == "") {
                            binding.content.setTextColor(itemView.context.getColor(ColorRes.contentColor))
                            binding.content.text = "请输入${entity.title}"
                        } else {
                            // Filled content copies the title's current color: white on a blue
                            // unit row, black otherwise.
                            binding.content.setTextColor(binding.title.currentTextColor)
                        }
                    }
                }
            }
        }

        /**
         * Only type 4 rows change. With prefix "A" and content "B", the result is "A · B". With an
         * empty prefix or "无前缀", the plain content is written back, which also removes an earlier
         * prefix when payload 3 arrives.
         */
        fun bindPrefix(prefixStr: String, entity: WaterEditBean) {
            if (entity.type == 4 && prefixStr != "" && prefixStr != "无前缀") {
                binding.content.text =
                    StringBuilder().append(prefixStr).append(" · ").append(entity.content)
                        .toString()
            } else if (entity.type == 4) binding.content.text = entity.content
        }

        /**
         * Only type 2 rows change, and the time is formatted from the passed value, not read from
         * the clock. Modes 1, 4 and 10 put the date with weekday into the title with a time icon.
         * Modes 5, 6 and 8 put the date-time into the content. Mode 7 puts it into the title.
         * Other modes leave the text set by bind.
         */
        fun bindTime(mode: Int, entity: WaterEditBean, time: Long) {
            if (entity.type == 2) {
                when (mode) {
                    1, 4, 10 -> {
                        binding.title.text = DateUtils.formatDateWithWeek(time)
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(
                            DrawableResources.icon_water_time,
                            0,
                            0,
                            0
                        )
                    }
                    5, 6, 8 -> {
                        binding.content.text = DateUtils.formatDateTime(time)
                    }
                    7 -> {
                        binding.title.text = DateUtils.formatDateTime(time)
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(
                            DrawableResources.icon_water_time,
                            0,
                            0,
                            0
                        )
                    }
                    else -> {

                    }
                }

            }
        }
    }
}
