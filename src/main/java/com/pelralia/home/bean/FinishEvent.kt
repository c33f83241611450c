/*
 * Empty event type for LiveEventBus that implements LiveEvent and carries no data.
 */
package com.pelralia.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class FinishEvent : LiveEvent
