/*
 * Binds the first common watermark header: an optional logo, the formatted time, the formatted
 * date, and one line that joins the localized weekday with the type-6 bean's text. The type-0 bean
 * is required and the type-6 bean is optional. Colors reset to white on each bind, then take the
 * supplied color if it is neither empty nor "none".
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCommon1Binding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Common1ViewHolder(val binding: LayoutWaterHeadCommon1Binding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(
        time: Long,
        color: String,
        entity: WaterMarkEntity,

        ) {
        var nameBean = entity.waterEditBeans.first { it.type == 0 }
        binding.apply {

            // The logo is hidden up front. Only an open name bean can change that: it passes
            // whether its content is non-empty to setVisible and loads that content as the image.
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

            val date = entity.waterEditBeans.firstOrNull { it.type == 6 }
            tvTime.text = DateUtils.formatTime(time)
            tvDate.text = DateUtils.formatDate(time)
            val sdf = SimpleDateFormat("EEE", Locale.getDefault()).format(Date(time))
            // If the weekday maps to "Mon" and the bean says "Site", the text is "Mon Site".
            // Without a type-6 bean the text is "Mon " with a trailing space.
            tvWeekAndContent.text = DateUtils.localizeWeekday(sdf) + " " + date?.content.orEmpty()
            tvTime.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvDate.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvWeekAndContent.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))

            if (color != "" && color != "none"){
                tvTime.setTextColor(Color.parseColor(color))
                tvDate.setTextColor(Color.parseColor(color))
                tvWeekAndContent.setTextColor(Color.parseColor(color))

            }
        }
    }
}
