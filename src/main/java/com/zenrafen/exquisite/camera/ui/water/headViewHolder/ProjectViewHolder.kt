/*
 * Binds a single-line watermark header. It shows the optional image from the type-0 edit bean,
 * puts the type-8 bean's content into one text view, and picks that view's background from the
 * entity id. The text defaults to white and is replaced by the caller's color when one is given.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadProjectBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter

class ProjectViewHolder(val binding: LayoutWaterHeadProjectBinding) :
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
        binding.tvContent.text = content
        // Only ids 5 and 6 set a background; for other ids the background stays as the layout or a
        // previous bind left it.
        when(entity.id){
            5->{
                binding.tvContent.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.primaryBlue))
            }
            6 ->{
                binding.tvContent.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.projectGreen))
            }
        }
        binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
        // Without braces, only the next statement is conditional. An empty or "none" color keeps
        // the white set above, and any other value must be parseable by Color.parseColor.
        if(color!= ""&&color!="none")
        binding.tvContent.setTextColor(Color.parseColor(color))
    }
}
