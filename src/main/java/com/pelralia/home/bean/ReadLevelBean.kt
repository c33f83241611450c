/*
 * Mutable value with a title and icon; itemStatus defaults to 0.
 */
package com.pelralia.home.bean

data class ReadLevelBean(var leftIcon: Int, var title: String, var itemStatus: Int = 0)
