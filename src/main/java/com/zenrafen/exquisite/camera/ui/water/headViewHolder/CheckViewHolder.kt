/*
 * Binds the check-style watermark header across four text views: the type-8 bean's content, the
 * time, the date and a localized weekday, plus an optional logo. All four views start white on
 * every bind and switch together to the supplied color when one is given, so colors from earlier
 * binds do not remain. The entity must hold beans of type 0 and type 8.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCheckBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckViewHolder(val binding: LayoutWaterHeadCheckBinding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(
        time: Long,
        color: String,
        entity: WaterMarkEntity,

        ) {
        var nameBean = entity.waterEditBeans.first { it.type == 0 }
        binding.apply {

            // The logo is reset before the open check, so a closed name bean leaves it hidden.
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

            val date = entity.waterEditBeans.first { it.type == 8 }

            tvContent.text = date.content
            tvTime.text = DateUtils.formatTime(time)
            tvDate.text = DateUtils.formatDate(time)
            // The pattern "EEE" in the default locale gives the abbreviated weekday name, for
            // example "Mon" under an English locale, which localizeWeekday then maps.
            val sdf = SimpleDateFormat("EEE", Locale.getDefault()).format(Date(time))
            tvWeekday.text = DateUtils.localizeWeekday(sdf)
            tvContent.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvTime.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvDate.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            tvWeekday.setTextColor(ContextCompat.getColor(itemView.context,ColorRes.white))
            // Color.parseColor throws on strings it cannot read, so bind must receive "", "none"
            // or a color string that parseColor accepts.
            if(color != "" && color != "none"){
                tvContent.setTextColor(Color.parseColor(color))
                tvTime.setTextColor(Color.parseColor(color))
                tvDate.setTextColor(Color.parseColor(color))
                tvWeekday.setTextColor(Color.parseColor(color))
            }

        }
    }
}
