package com.pelralia.home.bean

/**
 * The order created by pay/wx/app/createOrder, with its payment state (status 0 unpaid).
 */
data class Order(
    val orderNo: String = "",
    val goodsId: Int = 0,
    val price: String = "",
    val status: Int = 0
)
