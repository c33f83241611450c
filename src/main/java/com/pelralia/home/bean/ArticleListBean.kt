/*
 * Carries one page of article results: the ArticleItem entries in list, plus page counts, page
 * numbers and first, last and next flags.
 */
package com.pelralia.home.bean

/**
 * Every field is a val, and nothing here computes or checks the paging values against list.
 */
data class ArticleListBean(
    val startRow: Int,
    val total: Int,
    val pageSize: Int,
    val pages: Int,
    val navigateLastPage: Int,
    val navigateFirstPage: Int,
    val endRow: Int,
    val isFirstPage: Boolean,
    val prePage: Int,
    val hasPreviousPage: Boolean,
    val firstPage: Int,
    val lastPage: Int,
    val size: Int,
    val navigatePages: Int,
    val list: List<ArticleItem>,
    val pageNum: Int,
    val isLastPage: Boolean,
    val nextPage: Int,
    val hasNextPage: Boolean,
    val navigatepageNums: List<Int>
)
