package com.pelralia.common.bean

/**
 * The signed-in child's profile (sex 1 is a boy).
 */
data class User(
    val typeId: Int = 0,
    val nickName: String? = null,
    val headImgUrl: String? = null,
    val phone: String? = null,
    val birthday: String? = null,
    val sex: Int = 0
)
