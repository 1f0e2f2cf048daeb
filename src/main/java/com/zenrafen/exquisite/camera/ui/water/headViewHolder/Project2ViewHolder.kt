/*
 * Binds one watermark header layout in two forms chosen by the entity id. Id 7 shows a translucent
 * card with a title, a divider and two labelled fields filled from the entity's edit beans. Id 8
 * shows a solid colored bar with a title and a formatted date-time. Both forms first handle the
 * optional image from the type-0 edit bean and reset text to white, and a caller-supplied color
 * string then overrides those defaults. Each branch sets the visibility of the divider, the circle
 * view and the second field row, so a view bound earlier in the other form is switched back.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadProject2Binding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils

class Project2ViewHolder(val binding: LayoutWaterHeadProject2Binding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(timeStamp: Long, color: String, entity: WaterMarkEntity) {
        // first throws NoSuchElementException when no edit bean has type 0, so every entity bound
        // here must carry one.
        val bgContent = entity.waterEditBeans.first { it.type == 0 }
        // Hidden by default, and shown only when the bean is open and its content is non-empty;
        // that content is then passed to loadImage as the image source.
        binding.ivLogo.visibility = View.GONE
        if (bgContent.isOpen) {
            val content = bgContent.content
            binding.ivLogo.setVisible(content != "")
            if (content != "") {
                binding.ivLogo.loadImage(content)
            }
        }
        val tvTitle = binding.tvTitle
        val tvContentName = binding.tvContentName
        val textWaterTitle2 = binding.textWaterTitle2
        // White is applied first as the default, and the color branches below replace it only when
        // a usable color is given.
        tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        tvContentName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        textWaterTitle2.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        val layout = binding.layout
        val textWaterContent1 = binding.textWaterContent1
        val textWaterContent2 = binding.textWaterContent2
        val index = entity.id
        // Any id other than 7 or 8 only gets the image and white text; backgrounds, labels and
        // visibility keep whatever a previous bind left.
        if (index == 7) {
            layout.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_layout_tran_80)
            tvTitle.text = "工程记录"
            binding.viewWaterDivide.visibility = View.VISIBLE
            binding.circleWaterView.visibility = View.GONE
            textWaterContent2.visibility = View.VISIBLE
            textWaterContent1.visibility = View.VISIBLE
            textWaterTitle2.visibility = View.VISIBLE
            tvContentName.text = "工程名称："
            textWaterTitle2.text = "施工单位："
            val projectName =
                entity.waterEditBeans.find { it.title == "工程名称" }?.content
            val constructionUnit =
                entity.waterEditBeans.find { it.title == "施工单位" }?.content
            // When the project name is empty, the field shows a fixed prompt in the content color
            // instead, and the caller color is not applied to it.
            if (projectName != "") {
                textWaterContent1.setTextColor(itemView.context.getColor(R.color.white))
                textWaterContent1.text = projectName
                // The caller color is skipped for an empty string or the literal "none". Any other
                // value goes to Color.parseColor, which throws IllegalArgumentException if it
                // cannot parse it; for example, "#FF8800" is accepted.
                if(color!= ""&&color!="none") {
                    textWaterContent1.setTextColor(Color.parseColor(color))
                }
            } else {
                textWaterContent1.setTextColor(itemView.context.getColor(R.color.contentColor))
                textWaterContent1.text = "请输入工程名称"
            }
            if (constructionUnit != "") {
                textWaterContent2.setTextColor(itemView.context.getColor(R.color.white))
                textWaterContent2.text = constructionUnit
                if(color!= ""&&color!="none") {
                    textWaterContent2.setTextColor(Color.parseColor(color))
                }
            } else {
                textWaterContent2.setTextColor(itemView.context.getColor(R.color.contentColor))
                textWaterContent2.text = "请输入施工单位"
            }
            if(color!= ""&&color!="none") {
                tvTitle.setTextColor(Color.parseColor(color))
                tvContentName.setTextColor(Color.parseColor(color))
                textWaterTitle2.setTextColor(Color.parseColor(color))
            }
        } else if(index == 8) {
            layout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.projectBlue))
            // The title here comes from the type-8 edit bean rather than a fixed label, and first
            // throws if there is no such bean.
            tvTitle.text = entity.waterEditBeans.first { it.type == 8 }.content
            binding.viewWaterDivide.visibility = View.GONE
            binding.circleWaterView.visibility = View.VISIBLE
            textWaterContent2.visibility = View.GONE
            textWaterContent1.visibility = View.GONE
            textWaterTitle2.visibility = View.GONE
            // The second line holds the formatted capture time instead of a field label, since the
            // field rows are hidden in this form.
            tvContentName.text = DateUtils.formatDateTime(timeStamp)
            if(color!= ""&&color!="none") {
                tvTitle.setTextColor(Color.parseColor(color))
                tvContentName.setTextColor(Color.parseColor(color))
            }
        }
    }
}
