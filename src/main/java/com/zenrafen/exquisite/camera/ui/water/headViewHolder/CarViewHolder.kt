/*
 * Binds the car-style watermark header: an optional logo, the text of the type-8 edit bean, and
 * the date-time with weekday from DateUtils. The content defaults to white and the time to black.
 * Both take the supplied color unless it is empty or "none".
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCarBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils

class CarViewHolder(val binding: LayoutWaterHeadCarBinding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(
        time: Long,
        color: String,
        entity: WaterMarkEntity,

        ) {
        // This call throws if no bean has type 0. The logo can be shown only when this bean is
        // open.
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

            // Unlike the optional type-6 lookup in other headers, first makes the type-8 bean
            // required, and bind throws without one.
            val date = entity.waterEditBeans.first { it.type == 8 }
            tvContent.text = date.content
            tvTime.text = DateUtils.formatDateTimeWithWeek(time)
            tvContent.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvTime.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.black))
            if(color != "" && color != "none"){
                tvContent.setTextColor(Color.parseColor(color))
                tvTime.setTextColor(Color.parseColor(color))
            }

        }
    }
}
