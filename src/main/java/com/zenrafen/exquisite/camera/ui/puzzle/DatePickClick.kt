/*
 * Shows a wheel date picker dialog and stores the picked date in the view model's date option. The
 * year, month and day are joined into the option's content, and setDescription then refreshes the
 * date description text from that option.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.zenrafen.exquisite.camera.R
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter

class DatePickClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val root = activity.binding.root

        val themeStyle: Int
        themeStyle = R.style.DialogTheme_Sheet

        val dialog = DatePicker(activity, themeStyle)
        val layout = dialog.wheelLayout

        layout.setDateMode(0)
        layout.setDateFormatter(UnitDateFormatter())
        // Years from 2014 through 2055 can be chosen, and today is the initial selection.
        layout.setRange(
            DateEntity.target(2014, 1, 1),
            DateEntity.target(2055, 12, 31),
            DateEntity.today(),
        )
        layout.setCurtainEnabled(true)
        // Color 0 is fully transparent, so the curtain adds no tint.
        layout.setCurtainColor(0)
        layout.setIndicatorEnabled(true)
        layout.setIndicatorColor(ContextCompat.getColor(activity, R.color.color_E3E3E3))
        // The indicator is 2 dp and the text 14 sp, each turned into pixels with the display
        // density.
        layout.setIndicatorSize(root.resources.displayMetrics.density * 2)
        layout.setTextColor(Color.BLACK)
        layout.setTextSize(14f * activity.resources.displayMetrics.scaledDensity)
        layout.setSelectedTextColor(Color.BLACK)
        // Month and day are not zero-padded, so 2024, 3, 5 gives the content 2024-3-5.
        dialog.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            activity.setDescription(activity.binding.tvDescDate, activity.viewModel.date.apply { content = "$year-$month-$day" })
        }
        dialog.wheelLayout.setResetWhenLinkage(false)
        dialog.show()
    }
}
