/*
 * Immutable wrapper that carries only a single read id.
 */
package com.pelralia.home.bean

data class RecodingReadInfoBean(
    val readId: Int
)
