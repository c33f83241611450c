/*
 * Abstract contract for a server reply: subclasses supply the status code, message, typed data and
 * success flag, and SUCCESS_CODE is 0.
 */
package com.pelralia.core.http

/**
 * 定义一个基类的返回泛型类，后台一般会返回 code，message，data 等固定的数据格式！这里应该根据项目实际情况来
 * 定义，主要是统一结果返回
 *
 * 其中code 为接口返回的状态,data为包装的数据的实体字段
 */
abstract class BaseResponse<T : Any?>{
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract val responseData: T
    abstract val isSuccess: Boolean

    companion object {
        const val SUCCESS_CODE = 0
    }
}
