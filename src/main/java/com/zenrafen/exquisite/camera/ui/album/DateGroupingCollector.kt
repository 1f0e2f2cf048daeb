/*
 * Turns each list of file items into a flat album list of date headers and content items and emits
 * it to the wrapped collector. The first pass gives every file a relative date label and adds a
 * header the first time a label appears. A file whose label was already seen is appended after the
 * latest header, so tidy grouping depends on the input already being in date order. The second
 * pass walks the list backwards to count each header's items. It then rewrites every title with
 * its count in parentheses.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.utils.DateUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import java.util.Date

class DateGroupingCollector(
    private val downstream: FlowCollector<List<AlbumItem>>
) : FlowCollector<List<FileItem>> {

    override suspend fun emit(value: List<FileItem>) {
        val items = mutableListOf<AlbumItem>()
        
        for (fileItem in value) {
            // A zero modification time skips the calendar checks and gets a blank group title.
            val timestamp = fileItem.lastModifiedInSeconds * 1000L // Convert to milliseconds
            val date = if (timestamp == 0L) {
                ""
            } else {
                val now = System.currentTimeMillis()
                val diff = now - timestamp
                
                val fileCal = Calendar.getInstance().apply { this.timeInMillis = timestamp }
                val fileYear = fileCal.get(Calendar.YEAR)
                val fileDay = fileCal.get(Calendar.DAY_OF_YEAR)
                
                val todayCal = Calendar.getInstance().apply { this.timeInMillis = now }
                val todayYear = todayCal.get(Calendar.YEAR)
                val todayDay = todayCal.get(Calendar.DAY_OF_YEAR)
                
                when {
                    // Same calendar year and day of year as now, with less than a full day
                    // elapsed.
                    fileYear == todayYear && fileDay == todayDay && diff < 24 * 60 * 60 * 1000 -> "今天"
                    // Day-of-year difference of exactly one within the current year.
                    fileYear == todayYear && todayDay - fileDay == 1 -> "昨天"
                    // Whole elapsed days, truncated: 3.5 days is 302,400,000 ms, and dividing by
                    // 86,400,000 gives 3.
                    DateUtils.isWithinWeek(timestamp) -> "${diff / (24 * 60 * 60 * 1000)}天前"
                    else -> {
                        val fileYearOnly = fileCal.get(Calendar.YEAR)
                        // Older dates pick the shorter formatter only when their year matches the
                        // current year.
                        if (fileYearOnly == Calendar.getInstance().get(Calendar.YEAR)) {
                            com.zenrafen.exquisite.camera.utils.DateUtilsSameYearDateFormat().format(Date(timestamp))
                        } else {
                            com.zenrafen.exquisite.camera.utils.DateUtilsNotSameYearDateFormat().format(Date(timestamp))
                        }
                    }
                }
            }
            
            // Check if we need to add a group header
            val existingGroup = items.find { it is GroupItem && it.title == date }
            // Only the first occurrence of a title creates a header.
            if (existingGroup == null) {
                items.add(GroupItem(date))
            }
            
            // Add the content item
            items.add(ContentItem(fileItem))
        }
        
        // Walk the list backwards so each header gets the count of the items below it
        val finalItems = items.reversed()
        val resultItems = mutableListOf<AlbumItem>()
        
        // Counts content items seen since the last header in reverse order. Example: [Ga, A, B,
        // Gb, C] reverses to [C, Gb, B, A, Ga] and becomes [C, Gb(1), B, A, Ga(2)].
        var count = 0
        for (item in finalItems) {
            if (item is ContentItem) {
                count++
                resultItems.add(item)
            }
            if (item is GroupItem) {
                // Add group with count
                resultItems.add(GroupItem("${item.title}($count)"))
                count = 0
            }
        }
        
        // Reversing again restores top-down order, so each counted header comes before its items.
        downstream.emit(resultItems.reversed())
    }
}
