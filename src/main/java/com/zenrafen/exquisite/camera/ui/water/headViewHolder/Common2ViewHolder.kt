/*
 * Binds the second common watermark header: an optional logo, a date line, and a clock with
 * seconds that is built here with SimpleDateFormat rather than DateUtils formatters. Unlike the
 * other headers, it reads no bean beyond the required type-0 one. It resets both text colors to
 * white before applying a supplied color.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCommon2Binding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Common2ViewHolder(val binding: LayoutWaterHeadCommon2Binding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(
        time: Long,
        color: String,
        entity: WaterMarkEntity,

        ) {
        // This call throws if the entity has no type-0 bean.
        var nameBean = entity.waterEditBeans.first { it.type == 0 }
        binding.apply {

            ivLogo.isVisible = false
            if (nameBean.isOpen){
                val content = nameBean?.content
                ivLogo.setVisible(content != "")
                content?.apply {
                    if(content != ""){

                        ivLogo.loadImage(content)
                    }
                }
            }

            // The year-month-day string is passed through DateUtils.localizeWeekday before it is
            // displayed.
            tvDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time)).let { DateUtils.localizeWeekday(it) }
            // HH is the 24-hour field, so 9:05:30 PM shows as "21 : 05 : 30", with spaces around
            // each colon.
            var s = "HH : mm : ss"
            tvTime.text = SimpleDateFormat(s, Locale.getDefault()).format(Date(time))
            tvTime.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.white))
            tvDate.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.white))

            if(color != "" && color != "none"){
                tvTime.setTextColor(Color.parseColor(color))
                tvDate.setTextColor(Color.parseColor(color))

            }
        }
    }
}
