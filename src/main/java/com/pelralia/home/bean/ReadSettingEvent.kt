package com.pelralia.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * The font size index (0..2) picked in ReadSettingView.
 */
class ReadSettingEvent(var index: Int) : LiveEvent
