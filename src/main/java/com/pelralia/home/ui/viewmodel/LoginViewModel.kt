package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.common.http.ZKHttpClient
import com.pelralia.common.http.ZKResponse
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.home.bean.AreaCode

class LoginViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var sendCodeData = ResultStateWrapper<String>()
    var registerData = ResultStateWrapper<String>()
    var getCountryListData = ResultStateWrapper<ArrayList<AreaCode>>()

    /**
     * 发送验证码
     * @param phoneNumber String?
     * @param countryCode String?
     */
    fun sendCode(phoneNumber: String?, countryCode: String?) {
        //请求参数
        val map = HashMap<String, String>()
        // !! throws NullPointerException when either argument is null, before any request is sent.
        map["phoneNumber"] = phoneNumber!!
        map["countryCode"] = countryCode!!
        //调用网络请求扩展函数
        request({ ZKHttpClient.postService?.sendCode(map) }, sendCodeData, true)
    }

    /**
     * 登陆
     *
     * @param phoneNumber String?
     * @param countryCode String?
     * @param verifyCode String?
     * @param vcid String?
     * @param onSuccess Function1<ZKResponse<String>, Unit>?
     * @param onFail Function1<AppException, Unit>?
     */
    fun login(
        phoneNumber: String?,
        countryCode: String?,
        verifyCode: String?,
        vcid: String?,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null

    ) {
        //请求参数
        val map = HashMap<String, String>()
        // Any null among phoneNumber, countryCode, verifyCode or vcid throws here, so no partial
        // request goes out.
        map["phoneNumber"] = phoneNumber!!
        map["countryCode"] = countryCode!!
        map["verifyCode"] = verifyCode!!
        // The platform value is fixed and the caller cannot override it.
        map["platform"] = "Android"
        map["vcid"] = vcid!!

        //调用网络请求扩展函数
        request(

            { ZKHttpClient.postService?.login(map) },
            { onSuccess?.invoke(it) },
            { onFail?.invoke(it) }

        )
    }

    /**
     * 注册
     * @param nickName String?
     * @param birthday String?
     * @param headImgUrl String?
     * @param sex Int
     * @param role String?
     */
    fun register(nickName: String?, birthday: String?, headImgUrl: String?, sex: Int, role: String?) {
        //请求参数
        val map = HashMap<String, String>()
        map["nickName"] = nickName!!
        map["birthday"] = birthday!!
        // Unlike nickName and birthday, a null headImgUrl or role does not throw; it is sent empty.
        map["headImgUrl"] = headImgUrl ?: ""
        map["sex"] = sex.toString()
        map["role"] = role ?: ""
        //调用网络请求扩展函数
        request({ ZKHttpClient.postService?.register(map) }, registerData, true)
    }

    /**
     * 一键登录
     * @param token String
     * @param onSuccess Function1<ZKResponse<String>, Unit>?
     * @param onFail Function1<AppException, Unit>?
     */
    fun oneKeyLogin(
        token: String,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null

    ) {
        //调用网络请求扩展函数
        request(
            { ZKHttpClient.postService?.uVerifyLogin(token) },
            { onSuccess?.invoke(it) },
            { onFail?.invoke(it) }

        )
    }

}
