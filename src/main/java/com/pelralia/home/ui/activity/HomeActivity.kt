/*
 * Drives the home screen: a vertical list of article types on the left and a horizontal list of
 * articles for the selected type on the right, plus bottom tabs and an update check. Each onResume
 * requests the user detail. Its first success requests the type list, which picks the selected
 * type and requests that type's articles for the right list. The click handlers and the refresh
 * event share classifyList, typeId and page with these observers. The update response is cached
 * under the "updateInfo" key, and showAutomaticDialog reads that cache back to decide whether to
 * start a download.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alibaba.fastjson.JSON
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.ZKGsonUtils
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.core.log.ZKLog
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.ArticleItem
import com.pelralia.home.bean.ArticleTypeListBean
import com.pelralia.home.bean.RefreshHomeEvent
import com.pelralia.home.bean.UpdateInfo
import com.pelralia.home.databinding.ActivityHomeBinding
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

/**
 * The base class is given the layout through initContentView and the binding variable through
 * initVariableId.
 */
class HomeActivity : ZKBaseActivity<ActivityHomeBinding, ZKHomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Only registers observers and click handlers here. Data arrives later, from getUpdate here
     * and from getDetail in onResume.
     */
    override fun initData() {
        viewModel.getUpdate(this)
        binding.includeBottomTab.tvHome.setTextColor(Color.parseColor("#FFD15412"))

        // Each tab starts its screen with no transition and finishes this one, so tabs replace
        // each other instead of stacking up.
        binding.includeBottomTab.tvRecord.setOnClickListener {
            startActivity(Intent(mActivity, AchievementActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }

        binding.includeBottomTab.tvMine.setOnClickListener {
            startActivity(Intent(mActivity, MineActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }

        binding.includeMineInfo.ivHeader.singleClick {
            startActivity(Intent(this, UserEditActivity::class.java))
        }

        binding.ivAddTeacher.singleClick {
            startActivity(
                Intent(
                    this,
                    CustomerServerActivity::class.java
                ).putExtra("title", "添加专属伴读老师")
            )
        }

        // leftSetup is kept in a field because both the type observer and the left click handler
        // refresh it. rightSetup is used only by the article observer below.
        leftSetup = setLeftRv()
        val rightSetup = setRightRv()

        observeState(viewModel.getArticleTypeData) {
            onSuccess {
                // An empty type list leaves both lists unchanged and requests no articles.
                if (it.isEmpty()) return@onSuccess

                //默认选中用户当前的类型条目，若无，则默认选中第一个
                var index = it.indexOfFirst { item -> item.typeId == ZKSpUtil.getInstance().getUserBean().typeId }
                // Example: types with typeIds 3, 5 and 7 and a stored user typeId of 5 give index
                // 1. A stored typeId of 9 matches nothing, so index falls back to 0 and type 3 is
                // selected.
                if (index == -1) {
                    index = 0
                }
                it[index].check = true

                typeId = it[index].typeId
                viewModel.getArticleListByType(typeId, page) //加载默认的条目右侧列表
                classifyList = it

                //刷新左侧列表
                leftSetup?.models = classifyList

                // The scroll is posted 200 ms after the models are assigned, so the list has its
                // items when the selected type is brought into view.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvLeft.smoothScrollToPosition(index)
                }, 200)
            }
        }

        // Each response replaces the whole right list rather than appending to it.
        observeState(viewModel.articleListByTypeData) {
            onSuccess {
                //刷新右侧列表
                rightSetup.models = it.list
            }
        }

        observeState(viewModel.getDetailData) {
            onSuccess {
                // The stored user bean is what type selection and showAutomaticDialog read later.
                ZKSpUtil.getInstance().setUserBean(it)
                binding.includeMineInfo.tvNickName.text = it.nickName
                val ivHeader = binding.includeMineInfo.ivHeader
                Coil.imageLoader(ivHeader.context).enqueue(
                    ImageRequest.Builder(ivHeader.context)
                        .data(it.headImgUrl)
                        .target(ivHeader)
                        .build()
                )
                // onResume repeats the detail request on every return to the screen. isFirst
                // limits the type-list request to the first success, so later resumes refresh only
                // the nickname and avatar and keep the current selection.
                if (isFirst) {
                    viewModel.getArticleTypeList() //获取类型列表，然后请求文章列表接口
                    isFirst = false
                }
            }
        }

        // Any posted RefreshHomeEvent reloads page 1 of the currently selected type and leaves the
        // left selection as it is.
        LiveEventBus.get(RefreshHomeEvent::class.java).observe(this) {
            page = 1
            viewModel.getArticleListByType(typeId, page)
        }

        observeState(viewModel.updateData) {
            onSuccess {
                //如果线上版本大于手机端版本，则缓存更新信息
                if (ApkUtil.getVersionCode(mActivity) < it.versionCode) {
                    ZKSpUtil.getInstance().setStringValue("updateInfo", JSON.toJSONString(it))
                } else {
                    //否则清空缓存的更新信息
                    ZKSpUtil.getInstance().setStringValue("updateInfo", "")
                }
                showAutomaticDialog()
            }

            // On failure the cache is cleared and no dialog check runs. The log uses a fixed
            // message when errorMsg is empty.
            onFailed {
                ZKSpUtil.getInstance().setStringValue("updateInfo", "")
                ZKLog.e(it.errorMsg.ifEmpty { "系统更新弹窗存在问题" })
            }
        }
    }

    private fun setRightRv() = binding.rvRight.linear(RecyclerView.HORIZONTAL).setup {
        addType<ArticleItem>(R.layout.item_article_list)
        onBind {
            val item = getModel<ArticleItem>()
            val ivCover = findView<ImageView>(R.id.ivCover)
            Coil.imageLoader(ivCover.context).enqueue(
                ImageRequest.Builder(ivCover.context)
                    .transformations(RoundedCornersTransformation(20f))
                    .data(item.cover)
                    .target(ivCover)
                    .build()
            )
            findView<TextView>(R.id.tvTitle).text = item.title
            findView<TextView>(R.id.tvNum).text = "${item.wordNum}个字"
            findView<TextView>(R.id.tvLockTime).text = item.unlockDate
            val clLock = findView<ConstraintLayout>(R.id.clLock)
            val tvStatus = findView<TextView>(R.id.tvStatus)

            // The lock overlay shows for any isUnlock value other than 1, but the click below is
            // blocked only for -1. Other values, such as 0, show the lock and still open
            // ReadLevelActivity.
            clLock.setVisible(item.isUnlock != 1)

            val clItem = findView<ConstraintLayout>(R.id.clItem)
            clItem.setOnClickListener {
                if (item.isUnlock == -1) {
                    toast("内容还未解锁，敬请期待")
                    return@setOnClickListener
                }

                startActivity(
                    Intent(mActivity, ReadLevelActivity::class.java)
                        .putExtra("aid", item.id)
                )
            }

            // A readCount of 0 shows unread. Every other value shows read.
            if (item.readCount == 0) {
                tvStatus.text = "未读"
                tvStatus.setBackgroundResource(R.drawable.icon_right_item_bg2)
            } else {
                tvStatus.text = "已读"
                tvStatus.setBackgroundResource(R.drawable.icon_right_item_bg3)
            }
        }
    }

    private fun setLeftRv() = binding.rvLeft.linear().setup {
        addType<ArticleTypeListBean>(R.layout.item_level_list)
        onBind {
            val item = getModel<ArticleTypeListBean>()
            val tvLevel = findView<TextView>(R.id.tvLevel)
            val flLock = findView<FrameLayout>(R.id.flLock)

            tvLevel.text = item.typeName
            if (item.check) {
                tvLevel.setBackgroundResource(R.drawable.icon_left_level_select)
            } else {
                tvLevel.setBackgroundResource(R.drawable.icon_left_level_normal)
            }

            flLock.setVisible(item.isUnlock != 1)

            // Selection works in steps. Every check flag is cleared, then the tapped row is marked
            // by layoutPosition, which matches classifyList because that same list is the
            // adapter's models. The list is redrawn, page 1 of the new type is requested, and the
            // right list returns to its start.
            tvLevel.singleClick {
                if (item.isUnlock == -1) {
                    toast("内容还未解锁，敬请期待")
                    return@singleClick
                }

                classifyList?.forEach {
                    it.check = false
                }
                classifyList?.get(layoutPosition)?.check = true
                leftSetup?.notifyDataSetChanged()

                page = 1
                typeId = item.typeId
                viewModel.getArticleListByType(typeId, page)
                binding.rvRight.scrollToPosition(0)
            }
        }
    }

    /**
     * This is the same list object assigned to leftSetup's models, so its check flags are changed
     * in place and then redrawn.
     */
    private var classifyList: ArrayList<ArticleTypeListBean>? = null
    private var leftSetup: BindingAdapter? = null
    /**
     * typeId stays 0 until the first type list arrives. Every shown code path resets page to 1.
     */
    private var typeId: Int = 0
    private var page = 1

    private var isFirst = true

    /**
     * Nothing happens when no user is stored or the cache is blank or unparsable. Only alertUpdate
     * == 1 starts an update; whether the update is forced is decided separately.
     */
    fun showAutomaticDialog() {
        val user = ZKSpUtil.getInstance().getUserBean()
        val updateInfoJson = ZKSpUtil.getInstance().getStringValue("updateInfo")
        // 解析缓存的更新信息，为空或解析失败时视为无更新
        val updateInfo = if (updateInfoJson.isNullOrBlank()) {
            null
        } else {
            try {
                ZKGsonUtils.getGsonInstance().fromJson(updateInfoJson, UpdateInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
        if (user != null) {
            if (updateInfo?.alertUpdate == 1) {
                startUpdate(updateInfo)
            }
        }
    }

    /**
     * Example: an app name "Reader" and appVersion "1.2.0" give "Readerv1.2.0.apk". download is
     * called only when the builder returned a manager.
     */
    private fun startUpdate(updateInfo: UpdateInfo) {
        val manager = DownloadManager.Builder(mActivity).run {
            apkUrl(updateInfo.updateAppUrl)
            apkName("${resources.getString(R.string.app_name)}v${updateInfo.appVersion}.apk")
            smallIcon(R.mipmap.icon_app)
            showNewerToast(true)
            apkVersionCode(updateInfo.versionCode)
            apkVersionName(updateInfo.appVersion)
            apkDescription(updateInfo.updateInfo)
            enableLog(true)
            jumpInstallPage(true)
            dialogButtonTextColor(Color.WHITE)
            showNotification(true)
            showBgdToast(true)
            dialogProgressBarColor(ContextCompat.getColor(mActivity, R.color.app_update_progress))
            forcedUpgrade(isForcedUpgrade(updateInfo))
            build()
        }
        manager?.download()
    }

    /**
     * Example: with forceUpdate 0 and minAppVersion 9, an installed code of 8 forces the upgrade
     * and an installed code of 9 does not.
     */
    private fun isForcedUpgrade(updateInfo: UpdateInfo): Boolean {
        return updateInfo.forceUpdate == 1 || ApkUtil.getVersionCode(mActivity) < updateInfo.minAppVersion
    }


    /**
     * The detail is requested on every resume, so returning from screens such as UserEditActivity
     * shows the current nickname and avatar.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getDetail()
    }
}
