package com.pelralia.home.bean

/**
 * 参数：sort：排序，unlockDate：解锁日期，cover：封面，isUnlock：是否解锁（1是0否），title：文章名字，typeName：类型（精读、听读、听力等），levelName：等级，wordNum：单词数，readCount：阅读数，level：接口中的level，用来参入作为请求使用的类型，id：id
 */
data class ArticleItem(
    val sort: Int,
    val id: Int,
    val isUnlock: Int,
    val title: String,
    val typeName: String,
    val typeId: Int,
    val levelName: String,
    val wordNum: Int,
    val readCount: Int,
    val unlockDate: String?,
    val cover: String?,
    val level: Int,
    var newContent: Int,
    var levelId: Int
)
