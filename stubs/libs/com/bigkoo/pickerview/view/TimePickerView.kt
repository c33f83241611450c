// Stand-in for Android-PickerView (no registry here serves it): only the members this app calls.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/** Opens the platform's date picker at the builder's date, within its range; OK hands the date to the listener. */
class TimePickerView(private val builder: TimePickerBuilder) {
    var dialog: DatePickerDialog? = null
        private set

    fun show() {
        val date = (builder.date ?: Calendar.getInstance()).clone() as Calendar
        val d = DatePickerDialog(builder.context, { view, year, month, day ->
            date.set(year, month, day)
            builder.date = date // the next show opens on the picked date
            builder.listener.onTimeSelect(date.time, view)
        }, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        builder.startDate?.let { d.datePicker.minDate = it.timeInMillis }
        builder.endDate?.let { d.datePicker.maxDate = it.timeInMillis }
        builder.titleText?.let { text ->
            d.setCustomTitle(TextView(builder.context).apply {
                this.text = text
                textSize = 18f
                setPadding(48, 32, 48, 32)
                builder.titleBgColor?.let { setBackgroundColor(it) }
            })
        }
        d.show()
        builder.submitColor?.let { d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it) }
        builder.cancelColor?.let { d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(it) }
        dialog = d
    }
}
