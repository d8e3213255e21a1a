package com.garnofen.calendarview

import android.content.Context
import android.util.AttributeSet

/**
 * The date picker's month calendar under the name the layout and [garnofen.core.databinding.CtCalendarBinding]
 * use: the served `com.kizitonwose.calendar:view` 2.x [com.kizitonwose.calendar.view.CalendarView].
 */
open class CalendarView : com.kizitonwose.calendar.view.CalendarView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
