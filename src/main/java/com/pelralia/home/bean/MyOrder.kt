package com.pelralia.home.bean

/**
 * One entry of order/list: status 0 unpaid, 1 paid.
 */
data class MyOrder(
    val orderNo: String = "",
    val goodsName: String = "",
    val price: String = "",
    val status: Int = 0,
    val createTime: String = ""
)
