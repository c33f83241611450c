// Stand-in for Android-PickerView (no registry here serves it): only the members this app calls.
// The picker is the platform's DatePickerDialog, which has no wheel: the visible item count is kept but unused.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(val context: Context, val listener: OnTimeSelectListener) {
    var itemVisibleCount = 0
    var cancelColor: Int? = null
    var submitColor: Int? = null
    var titleText: String? = null
    var titleBgColor: Int? = null
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    fun setItemVisibleCount(count: Int) = apply { itemVisibleCount = count }
    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setTitleText(text: String) = apply { titleText = text }
    fun setTitleBgColor(color: Int) = apply { titleBgColor = color }

    /** The date the picker opens on. */
    fun setDate(date: Calendar) = apply { this.date = date }

    /** The earliest and latest dates that can be picked. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun build() = TimePickerView(this)
}
