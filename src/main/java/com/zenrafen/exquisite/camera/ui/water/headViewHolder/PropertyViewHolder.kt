/*
 * Binds a header that shows the type-8 edit bean's text above the capture time and date, along
 * with the optional image from the type-0 bean. DateUtils formats the same timestamp twice, once
 * as a time and once as a date. The defaults are white for the text and a purple resource for the
 * time and date, and a caller color replaces all three.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadPropertyBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils

class PropertyViewHolder(val binding: LayoutWaterHeadPropertyBinding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(timeStamp: Long, color: String, entity: WaterMarkEntity) {
        val bgContent = entity.waterEditBeans.first { it.type == 0 }
        binding.ivLogo.visibility = View.GONE
        if (bgContent.isOpen) {
            val content = bgContent.content
            binding.ivLogo.setVisible(content != "")
            if (content != "") {
                binding.ivLogo.loadImage(content)
            }
        }
        // first throws NoSuchElementException if the entity has no type-8 edit bean.
        val tv = entity.waterEditBeans.first { it.type == 8 }
        val content = tv.content
        binding.hopeful.text = content
        val time = DateUtils.formatTime(timeStamp)
        val date = DateUtils.formatDate(timeStamp)
        // viewLine receives the time string and year receives the date string.
        binding.viewLine.text = time
        binding.year.text = date
        binding.hopeful.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
        binding.viewLine.setTextColor(ContextCompat.getColor(itemView.context,R.color.projectPurple))
        binding.year.setTextColor(ContextCompat.getColor(itemView.context,R.color.projectPurple))
        // A color of "" or "none" keeps the defaults; otherwise Color.parseColor must accept the
        // value or bind throws.
        if(color!= ""&&color!="none") {
            binding.hopeful.setTextColor(Color.parseColor(color))
            binding.viewLine.setTextColor(Color.parseColor(color))
            binding.year.setTextColor(Color.parseColor(color))
        }
    }
}
