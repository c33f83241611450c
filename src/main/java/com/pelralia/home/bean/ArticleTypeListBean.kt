package com.pelralia.home.bean

/**
 * isUnlock and newContent are 0/1 Int flags, while check is a mutable Boolean defaulting to false.
 */
data class ArticleTypeListBean(
    val isUnlock: Int,// 当前角色是否解锁    0:表示锁定   1:表示解锁
    val typeId: Int,
    val typeName: String,
    val typeImg: String,
    var check: Boolean = false,//当前角色是否选中   true:表示选中  false:表示未选中
    var newContent: Int//当前角色是否有新的课程内容   0:表示无新课程   1:表示有新课程
)
