package com.pelralia.home.bean

/**
 * A country calling code, e.g. name "中国", code "86".
 */
data class AreaCode(val name: String = "", val code: String = "")
