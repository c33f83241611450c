/*
 * Event type with no fields that implements LiveEventBus's LiveEvent interface.
 */
package com.pelralia.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class RefreshHomeEvent : LiveEvent
