/*
 * Binds a clock-style watermark header whose look is picked by entity id 0 to 4. Each case formats
 * the timestamp into the time view, sets its size, color and background, and in most cases fills
 * the date view with the date and weekday. Before the switch, the optional image from the type-0
 * edit bean is handled, the divider line and second image are hidden, and the date view is shown,
 * so each case only turns on what it needs. After the switch, a caller color overrides the time
 * and date text colors for every id.
 */
package com.zenrafen.exquisite.camera.ui.water.headViewHolder

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadSigninBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SignInViewHolder(val binding: LayoutWaterHeadSigninBinding) :
    WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder(binding.root) {
    override fun bind(timeStamp: Long, color: String, entity: WaterMarkEntity) {
        // first throws NoSuchElementException when the entity has no type-0 edit bean.
        val bgContent = entity.waterEditBeans.first { it.type == 0 }
        binding.ivLogo.visibility = View.GONE
        if (bgContent.isOpen) {
            val content = bgContent.content
            binding.ivLogo.setVisible(content != "")
            if (content != "") {
                binding.ivLogo.loadImage(content)
            }
        }
        // The date text is reset to white on each bind. The time view gets its default color
        // inside each case instead, so an id outside 0 to 4 keeps the time color and text from
        // before.
        binding.textDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        val id = entity.id
        val line=binding.ivLine
        val tvTime=binding.tvTime
        val tvMonth=binding.textDate
        val imgSign=binding.ivLogo2
        line.visibility = View.GONE
        imgSign.visibility = View.GONE
        tvMonth.visibility = View.VISIBLE
        when (id) {
            0 -> {
                tvTime.text = DateUtils.formatTime(timeStamp)
                tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.primaryBlue))
                tvTime.compoundDrawablePadding = 3
                tvTime.textSize = 14f
                tvTime.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_water_mark_1)
                // Places the icon to the left of the text at its intrinsic size; the
                // compoundDrawablePadding of 3 set above is the pixel gap between the icon and the
                // text.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_water_mark_1,0,0,0)
                tvMonth.text = DateUtils.formatDateWithWeek(timeStamp)
            }

            1 -> {
                // Only this case formats the time itself, using a 24-hour HH:mm:ss pattern in the
                // device locale; the other cases use DateUtils.formatTime.
                tvTime.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(timeStamp))
                tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tvTime.textSize = 16f
                tvTime.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_layout_tran_80)
                tvMonth.text = DateUtils.formatDateWithWeek(timeStamp)
                line.visibility = View.VISIBLE
            }
            // Ids 2 and 3 share a large bold time and differ only in the drawable set as the
            // second image's background.
            2 , 3 ->{
                tvTime.setPadding(0,0,0,0)
                tvTime.text = DateUtils.formatTime(timeStamp)
                tvTime.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
                tvTime.textSize=28f
                tvTime.setTypeface(Typeface.DEFAULT_BOLD)
                tvMonth.text = DateUtils.formatDateWithWeek(timeStamp)
                imgSign.visibility = View.VISIBLE
                if(entity.id == 2){
                    imgSign.background=ContextCompat.getDrawable(itemView.context,R.drawable.icon_water_work)
                }else{
                    imgSign.background=ContextCompat.getDrawable(itemView.context,R.drawable.icon_water_unwork)

                }
            }
            // Id 4 hides the date view, so only the time with its leading icon is shown.
            4 -> {
                tvTime.text = DateUtils.formatTime(timeStamp)
                tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tvTime.compoundDrawablePadding = 3
                tvTime.textSize = 18f
                tvTime.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_layout_tran_80)
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_water_date,0,0,0)
                tvMonth.visibility = View.GONE
            }
        }
        // Runs after the switch so it overrides each case's color; "" and "none" leave the case
        // colors in place.
        if(color!= ""&&color!="none") {
            tvTime.setTextColor(Color.parseColor(color))
            tvMonth.setTextColor(Color.parseColor(color))
        }

    }
}
