package com.pelralia.home.bean

/**
 * One good of goods/applist.
 */
data class ProductBean(
    val id: Int = 0,
    val name: String = "",
    val price: String = "",
    val description: String = ""
)
