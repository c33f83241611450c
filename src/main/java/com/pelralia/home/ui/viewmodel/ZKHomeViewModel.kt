/*
 * Builds string-keyed parameter maps for the home module's article, reading-report, profile, order
 * and app-update requests and passes each suspend call to request. Most methods give request one
 * of the ResultStateWrapper fields as resultState, so screens observe that field for the outcome.
 * cancelAccount and modifyUser have no field and hand the outcome to the caller's optional
 * callbacks instead. Numbers are converted to strings before they go into a map, and optional
 * values are left out of the map entirely rather than sent empty.
 */
package com.pelralia.home.ui.viewmodel

import android.content.Context
import com.azhon.appupdate.util.ApkUtil
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.bean.User
import com.pelralia.common.ext.request
import com.pelralia.common.http.ZKHttpApi
import com.pelralia.common.http.ZKResponse
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.home.api.ZKHomeApi
import com.pelralia.home.api.homeApi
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

/**
 * Each fetch method writes into its own wrapper field, except getReadReport and
 * getReadReportDetail, which both feed getReadReportData.
 */
class ZKHomeViewModel : ZKBaseViewModel<ZKBaseModel>() {
    //获取文章类型列表
    val getArticleTypeData: ResultStateWrapper<ArrayList<ArticleTypeListBean>> = ResultStateWrapper<ArrayList<ArticleTypeListBean>>()
    //获取文章列表
    val articleListByTypeData: ResultStateWrapper<ArticleListBean> = ResultStateWrapper<ArticleListBean>()
    //获取文章详情
    val articleDetailData: ResultStateWrapper<ReadDetailBean> = ResultStateWrapper<ReadDetailBean>()
    //获取阅读报告详情
    val getReadReportData: ResultStateWrapper<ReadReportBean> = ResultStateWrapper<ReadReportBean>()
    //记录用户当前的阅读信息
    var recodingReadInfoData: ResultStateWrapper<RecodingReadInfoBean> = ResultStateWrapper<RecodingReadInfoBean>()
    //获取个人信息
    var getDetailData: ResultStateWrapper<User> = ResultStateWrapper<User>()
    //获取认识单词
    var getAllInfoData: ResultStateWrapper<KnownWordsGrow> = ResultStateWrapper<KnownWordsGrow>()
    //获取阅读报告列表
    val getReadReportListData : ResultStateWrapper<ReadReportListBean> = ResultStateWrapper<ReadReportListBean>()
    //获取应用图片
    val getAppImgData : ResultStateWrapper<String> = ResultStateWrapper<String>()
    //orderList
    val orderListLiveData : ResultStateWrapper<List<MyOrder>> = ResultStateWrapper<List<MyOrder>>()
    //appList
    val getAppListData : ResultStateWrapper<List<ProductBean>> = ResultStateWrapper<List<ProductBean>>()
    //订单api
    val orderLiveData : ResultStateWrapper<Order> = ResultStateWrapper<Order>()
    /**
     * Filled by getUpdate with the server's answer to the version check.
     */
    var updateData : ResultStateWrapper<UpdateInfo> = ResultStateWrapper<UpdateInfo>()

    fun getArticleTypeList(){
        request(block = {
            homeApi.getArticleTypeList()
        }, resultState = getArticleTypeData)
    }

    /**
     * Always sends type "0" and a fixed page size of 100; typeId and page are sent as given, so
     * getArticleListByType(3, 2) sends typeId=3, type=0, page=2, size=100.
     */
    fun getArticleListByType(typeId : Int,page : Int){
        val map = HashMap<String,String>()
        map["typeId"] = "$typeId"
        map["type"] = "0"
        map["page"] = "${page}"
        map["size"] = "100"
        request(block = {
            homeApi.getArticleListByType(map)
        }, resultState = articleListByTypeData)

    }

    fun getArticleDetail(aid : Int){
        val map = HashMap<String,String>()
        map["aid"] = "$aid"
        request(block = {
            homeApi.getArticleDetail(map)
        }, resultState = articleDetailData)
    }

    /**
     * Shares getReadReportData with getReadReportDetail, so an observer of that wrapper cannot
     * tell from the field alone which of the two calls filled it.
     */
    fun getReadReport(aid: Int, readId : Int){
        val map = HashMap<String,String>()
        map["aid"] = "$aid"
        map["readId"] = "$readId"
        request(block = {
            homeApi.getReadReport(map)
        }, resultState = getReadReportData)
    }

    fun getReadReportDetail(readReportId:Int){
        val map = HashMap<String,String>()
        map["readReportId"] = "$readReportId"
        request(block = {
            homeApi.getReadReportDetail(map)
        }, resultState = getReadReportData)
    }

    /**
     * The defaults mark values as absent: aid, readDuration, level and playType are always sent,
     * while readId, answer and talkItAudio are added only when they differ from -1 or the empty
     * string. For example, recodingReadInfo(5, 120, 3) sends aid=5, readDuration=120, level=3,
     * playType=0 and nothing else.
     */
    fun recodingReadInfo(
        aid:Int,
        readDuration : Int,
        level : Int,
        readId : Int = -1,
        answer : String = "",
        talkItAudio : String = "",
        playType : Int = 0){
        val map = HashMap<String,String>()
        map["aid"] = "$aid"
        map["readDuration"] = "$readDuration"
        map["level"] = "$level"
        map["playType"] = "$playType"
        // Because -1 stands for absent, a readId of -1 is never put in the map.
        if(readId != -1){
            map["readId"] = "$readId"
        }
        // Only non-empty strings are sent, so an empty answer sends no answer key at all.
        if (answer.isNotEmpty()){
            map["answer"] = answer
        }
        if (talkItAudio.isNotEmpty()){
            map["talkItAudio"] = talkItAudio
        }
        request(block = {
            homeApi.recodingReadInfo(map)
        }, resultState = recodingReadInfoData)
    }

    fun getDetail(){
        request(block = {
            homeApi.getDetail()
        }, resultState = getDetailData)
    }

    /**
     * The type is fixed at "0", so this method has no way to ask for any other type.
     */
    fun getAllInfo(){
        val map = HashMap<String,String>()
        map["type"] = "0"
        request(block = {
            homeApi.getAllInfo(map)
        }, resultState = getAllInfoData)
    }

    /**
     * Uses a page size of 30, unlike the 100 used for article lists.
     */
    fun getReadReportList(page : Int) {
        val map = HashMap<String,String>()
        map["page"] = "$page"
        map["size"] = "30"
        request(block = {
            homeApi.getReadReportList(map)
        }, resultState = getReadReportListData)
    }

    fun getAppImg() {
        request(block = {
            homeApi.getAppImg(1)
        }, resultState = getAppImgData)
    }

    fun getOrderList(){
        request(block = {
            homeApi.getOrderList()
        }, resultState = orderListLiveData)
    }
    /**
     * Both callbacks are optional, and there is no wrapper field, so a caller that passes neither
     * callback never sees the result or the error.
     */
    fun cancelAccount(onSuccess: ((ZKResponse<Any> ) -> Unit)? = null,
                        onFail: ((AppException) -> Unit)? = null){
        request(block = {
            homeApi.cancelAccount()
        }, onSuccess = {
            onSuccess?.invoke(it)
        }, onFail = {
            onFail?.invoke(it)
        })
    }
    fun appList() {
        request(block = {
            homeApi.appList()
        }, resultState = getAppListData)
    }
    /**
     * The result goes to orderLiveData, which is separate from orderListLiveData, so creating an
     * order does not change the observed order list.
     */
    fun createOrder(goodsId : Int) {
        request(block = {
            homeApi.createOrder(goodsId)
        }, resultState = orderLiveData)
    }

    /**
     * All four profile fields are always put in the map, with sex sent as its decimal string. The
     * API comes from ZKHttpApi.INSTANCE.getApi rather than homeApi, and the outcome reaches only
     * the optional callbacks.
     */
    fun modifyUser(
        nickName: String,
        birthday: String,
        sex: Int,
        headImgUrl:String,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null) {
        val map = HashMap<String,String>()
        map["nickName"] = nickName
        map["birthday"] = birthday
        map["sex"] = "${sex}"
        map["headImgUrl"] = headImgUrl
        request(block = {
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).modifyUser(map)
        }, onSuccess = {
            onSuccess?.invoke(it)
        }, onFail = {
            onFail?.invoke(it)
        })
    }

    /**
     * Sends the installed version code that ApkUtil reads through the given context, together with
     * platform "android", and stores the reply in updateData.
     */
    fun getUpdate(context : Context) {
        val map = HashMap<String,String>()
        map["versionCode"] = ApkUtil.getVersionCode(context).toString()
        map["platform"] = "android"
        request(block = {
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).checkAppUpdateInfo(map)
        }, resultState = updateData)
    }
}
