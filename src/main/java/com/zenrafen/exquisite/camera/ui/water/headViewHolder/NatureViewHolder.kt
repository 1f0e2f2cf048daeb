/*
 * Binds the nature-style watermark header: an optional logo, the type-8 bean's text over a
 * background chosen by entity id, and the date-time with weekday from DateUtils. Text colors
 * default to white and switch to the supplied color unless it is empty or "none".
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadNatureBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils

class NatureViewHolder(val binding: LayoutWaterHeadNatureBinding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(
        time: Long,
        color: String,
        entity: WaterMarkEntity,

        ) {
        // This bean is required: first throws if the entity carries no type-0 bean.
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

            // Only ids 14 and 15 set a background. Any other id leaves the background the view
            // already has, whether from the layout or from an earlier bind of this holder.
            if (entity.id == 14){
                tvContent.background = ContextCompat.getDrawable(itemView.context,DrawableResources.icon_water_nature)
            }
            if (entity.id == 15){
                tvContent.background = ContextCompat.getDrawable(itemView.context,DrawableResources.icon_water_nature2)
            }


            // The type-8 bean is also required, and bind throws if it is missing.
            val date = entity.waterEditBeans.first { it.type == 8 }
            tvContent.text = date.content
            tvDateTime.text = DateUtils.formatDateTimeWithWeek(time)
            tvContent.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvDateTime.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            // Both views get the same parsed color, and a string that Color.parseColor rejects
            // makes the call throw.
            if(color != "" && color != "none"){
                tvContent.setTextColor(Color.parseColor(color))
                tvDateTime.setTextColor(Color.parseColor(color))
            }

        }
    }
}
