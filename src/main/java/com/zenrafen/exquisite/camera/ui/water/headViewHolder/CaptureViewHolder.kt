/*
 * Binds the capture-style watermark header: an optional logo and one text line that joins the
 * formatted capture date with the text of the type-6 edit bean. The entity must hold a type-0
 * bean, but the type-6 bean may be absent.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCaptureBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils

class CaptureViewHolder(val binding: LayoutWaterHeadCaptureBinding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(
        time: Long,
        color: String,
        entity: WaterMarkEntity,

        ) {
        // first throws NoSuchElementException if no bean has type 0, so every entity bound here
        // must carry one.
        var nameBean = entity.waterEditBeans.first { it.type == 0 }
        binding.apply {

            // The logo is hidden first so that a logo from an earlier bind of this holder stays
            // off when the name bean is closed.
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
            val sb = StringBuilder()
            val body = DateUtils.formatDateWithWeek(time)
            val footer =  date?.content.orEmpty()
            // Without a type-6 bean the footer is empty, so the text is the formatted date
            // followed by a trailing space.
            tvDateTime.text = sb.append(body).append(" ").append(footer).toString()
            tvDateTime.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.white))
            // An empty string or "none" keeps the white default. Any other value must be a string
            // Color.parseColor accepts, such as "#FF0000", or the call throws.
            if(color != "" && color != "none"){
                tvDateTime.setTextColor(Color.parseColor(color))
            }

        }
    }
}
