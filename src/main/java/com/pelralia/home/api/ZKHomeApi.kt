/*
 * Declares the Retrofit endpoints for the home module as suspend functions, each returning its
 * decoded payload wrapped in ZKResponse, and exposes one lazily built implementation as homeApi.
 * Callers invoke these from a coroutine. Login, register, update check and user modify send a
 * HashMap as the request body through the configured converter, while most reads pass a HashMap
 * whose entries each become a query parameter.
 */
package com.pelralia.home.api

import com.pelralia.common.bean.User
import com.pelralia.common.http.ZKHttpApi
import com.pelralia.common.http.ZKResponse
import com.pelralia.home.bean.ArticleListBean
import com.pelralia.home.bean.ArticleTypeListBean
import com.pelralia.home.bean.KnownWordsGrow
import com.pelralia.home.bean.MyOrder
import com.pelralia.home.bean.Order
import com.pelralia.home.bean.ProductBean
import com.pelralia.home.bean.ReadDetailBean
import com.pelralia.home.bean.ReadReportBean
import com.pelralia.home.bean.ReadReportListBean
import com.pelralia.home.bean.RecodingReadInfoBean
import com.pelralia.home.bean.UpdateInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so they resolve relative to the base URL of the Retrofit instance
 * that getApi uses.
 */
interface ZKHomeApi {

    //验证码登录
    @POST("account/login")
    suspend fun login(@Body params: HashMap<String, String>): ZKResponse<String>
    //获取手机验证码
    @GET("sms/sendCode")
    suspend fun sendCode(@QueryMap params: HashMap<String, String>): ZKResponse<String>
    //注册用户
    @POST("user/reg")
    suspend fun register(@Body params: HashMap<String, String>): ZKResponse<String>
    //获取用户信息
    @GET("user/getDetail")
    suspend fun getDetail(): ZKResponse<User>
    //根据类型获取文章列表
    @GET("article/getArticleListByType")
    suspend fun getArticleListByType(@QueryMap params: HashMap<String, String>): ZKResponse<ArticleListBean>
    //获取阅读报告列表
    @GET("readReport/getReadReportList")
    suspend fun getReadReportList(@QueryMap params: HashMap<String, String>): ZKResponse<ReadReportListBean>
    //商品下单
    @GET("pay/wx/app/createOrder")
    suspend fun createOrder(@Query("goodsId") goodsId: Int): ZKResponse<Order>
    //验证用户登录
    @GET("account/uVerifyLogin")
    suspend fun uVerifyLogin(
        @Query("loginToken") loginToken: String,
        @Query("platform") platform: String = "Android"
    ): ZKResponse<String>
    //获取商品列表
    @GET("goods/applist")
    suspend fun appList(): ZKResponse<List<ProductBean>>
    //获取商品订单
    @GET("order/list")
    suspend fun getOrderList(): ZKResponse<List<MyOrder>>
    //获取文章类型列表
    @GET("article/getArticleTypeList")
    suspend fun getArticleTypeList(): ZKResponse<ArrayList<ArticleTypeListBean>>
    //获取文章详情
    @GET("article/getArticleDetail")
    suspend fun getArticleDetail(@QueryMap params: HashMap<String, String>): ZKResponse<ReadDetailBean>
    //获取阅读报告
    @GET("read/getReadReport")
    suspend fun getReadReport(@QueryMap params: HashMap<String, String>): ZKResponse<ReadReportBean>
    //获取阅读报告详情
    @GET("readReport/getReadReportDetail")
    suspend fun getReadReportDetail(@QueryMap params: HashMap<String, String>): ZKResponse<ReadReportBean>
    //提交阅读进度
    @GET("read/recodingReadInfo")
    suspend fun recodingReadInfo(@QueryMap params: HashMap<String, String>): ZKResponse<RecodingReadInfoBean>
    /**
     * Unlike most calls here, the update check sends its map as a POST request body rather than as
     * query parameters.
     */
    @POST("config/appUpdateInfo")
    suspend fun checkAppUpdateInfo(@Body params: HashMap<String, String>): ZKResponse<UpdateInfo>
    /**
     * This is also a POST body, and the reply declares only a String payload, so no user object
     * comes back.
     */
    @POST("user/modify")
    suspend fun modifyUser(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     * Every map entry becomes a query parameter, so an empty map sends the request with none.
     */
    @GET("growth/getAllInfo")
    suspend fun getAllInfo(@QueryMap params: HashMap<String, String>): ZKResponse<KnownWordsGrow>

    /**
     * The int goes out as a single type query parameter, and the payload is a plain String.
     */
    @GET("homeInfo/getAppImg")
    suspend fun getAppImg(@Query("type") type: Int): ZKResponse<String>

    /**
     * This call takes no parameters and declares Any as the payload type, so no particular data
     * shape is decoded for it.
     */
    @GET("account/cancelAccount")
    suspend fun cancelAccount(): ZKResponse<Any>
}

/**
 * The instance is built on first access and then reused; Kotlin's default lazy is synchronized, so
 * concurrent first reads still build it only once.
 */
val homeApi: ZKHomeApi by lazy {
    ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
}
