/*
 * Carries a mutable mode integer as a LiveEventBus event.
 */
package com.pelralia.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class ReadModeEvent(var mode: Int) : LiveEvent
