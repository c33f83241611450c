/*
 * Text option whose isCheck flag starts false and can be toggled later.
 */
package com.pelralia.home.bean

class ReadSettingBean(val text : String,var isCheck : Boolean = false)
