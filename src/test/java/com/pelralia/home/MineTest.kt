/*
 * Drives the mine tab and the screens it opens under Robolectric, and checks both what they show
 * and, through homeApi, what the server stored. Most tests start from mine(), which signs in and
 * waits for the profile nickname. One test builds the order screen on its own. Launches are read
 * from the starting activity's shadow, where each read takes one queued start, so clicks and
 * checks must alternate. Delays pass only when pass or the waiting helper moves the main looper's
 * fake clock.
 */
package com.pelralia.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.core.http.httpbase.HttpResultState
import com.pelralia.home.api.homeApi
import com.pelralia.home.ui.activity.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

class MineTest : AppTest() {
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Moves the main looper's fake clock by ms and runs the tasks due by then, so delayed work in
     * the screens waits for this call.
     */
    private fun pass(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    /**
     * Reading nextStartedActivity removes that start from the queue, so successive calls check
     * successive launches, and the !! fails the test when nothing was started.
     */
    private fun name(a: Activity) = shadowOf(a).nextStartedActivity.component!!.className
    private fun mine(): MineActivity {
        signIn()
        // Waiting for the nickname "Tom" makes later steps run only after the profile has been
        // shown.
        return launch<MineActivity>(Intent(app, MineActivity::class.java)).also { m -> idleUntil { m.binding.includeMineInfo.tvNickName.text == "Tom" } }
    }

    @Test // Mine tab: rows open their screens, tabs replace the mine tab
    fun mineRowsAndTabs() {
        val m = mine()
        val b = m.binding
        // The settings row must be wholly visible and end no lower than the top edge of the bottom
        // tab bar, so the bar does not cover it.
        assertTrue(whole(b.tvSetting) && top(b.tvSetting) + b.tvSetting.height <= top(b.includeBottomTab.root))
        // Clicks run in map order, and each assertion consumes exactly the launch its own click
        // made.
        mapOf(b.tvUserInfo to UserEditActivity::class, b.tvSetting to SettingActivity::class, b.tvOrder to MyOrderActivity::class,
            b.tvFeedback to ReportActivity::class).forEach { (v, c) -> v.performClick(); assertEquals(c.java.name, name(m)) }
        b.tvService.performClick()
        assertEquals(CustomerServerActivity::class.java.name to "联系客服", shadowOf(m).nextStartedActivity.run { component!!.className to getStringExtra("title") })
        b.includeBottomTab.tvRecord.performClick()
        // A tab switch starts the other tab and finishes this one, as the isFinishing check
        // confirms.
        assertEquals(AchievementActivity::class.java.name, name(m))
        assertTrue(m.isFinishing)
    }

    @Test // Edit profile: stored profile shown; a rejected save shows the server's message; edits and avatar saved
    fun editProfile() {
        val m = mine()
        m.binding.tvUserInfo.performClick()
        val e = next<UserEditActivity>(m)
        val b = e.binding
        assertEquals(listOf("Tom", "2018-01-01", "男"), listOf(b.etBabyName.text.toString(), b.tvBabyTime.text, b.tvBabySex.text))
        b.etBabyName.setText("")
        b.ivSave.performClick()
        idleUntil { toast() == "请输入宝贝昵称" }
        b.etBabyName.setText("Amy")
        // DatePicker months count from zero, so updateDate(2019, 4, 6) picks May 6, which the
        // server later holds as "2019-05-06".
        b.llTime.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2019, 4, 6); getButton(BUTTON_POSITIVE).performClick() }
        b.llSex.performClick()
        tap(R.id.tvWoman)
        // Kept so the new avatar can be spotted by identity: the wait below ends when the image
        // view holds a different drawable object.
        val before = b.ivAvatar.drawable
        pass(1000)
        b.ivAvatar.performClick()
        tap(R.id.tvConfirm)
        val f = File(app.cacheDir, "a.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls the picture selector's result listener directly with one LocalMedia for the
        // three-byte file, and those bytes are compared with the uploaded copy below.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, f.path)))
        idleUntil { b.ivAvatar.drawable !== before }
        b.ivSave.performClick()
        idleUntil { toast() == "修改成功" }
        assertTrue(e.isFinishing)
        val u = runBlocking { homeApi.getDetail().data }
        assertEquals(listOf("Amy", "2019-05-06", 2), listOf(u.nickName, u.birthday, u.sex))
        assertArrayEquals(f.readBytes(), URL(u.headImgUrl).readBytes())
        ZKSpUtil.getInstance().userBean = u // as the mine tab stores it on return
        m.binding.tvUserInfo.performClick()
        // This second edit changes only the name, and the check below shows that the sex from the
        // stored profile, 2, is sent again.
        next<UserEditActivity>(m).apply { binding.etBabyName.setText("Ann"); binding.ivSave.performClick(); idleUntil { isFinishing } }
        assertEquals("Ann" to 2, runBlocking { homeApi.getDetail().data }.run { nickName to sex })
        pass()
        m.binding.tvUserInfo.performClick()
        val again = next<UserEditActivity>(m)
        // While the server answers with code 1, handing a photo path to photoData ends in the
        // upload-failure toast.
        answering("""{"code":1,"msg":"bad"}""") { again.photoData(f.path); idleUntil { toast() == "上传失败" } }
    }

    @Test // Settings, device info: settings rows; device info; five taps each within a second allow proxies, slower ones do not
    fun settingsAndDeviceInfo() {
        val m = mine()
        m.binding.tvSetting.performClick()
        val s = next<SettingActivity>(m)
        s.binding.tvAccount.performClick()
        assertEquals(AccountManagerActivity::class.java.name, name(s))
        s.binding.clVersionUpdate.performClick()
        assertEquals("已经是最新版了", toast())
        s.binding.tvDevices.performClick()
        val d = next<DevicesInfoActivity>(s).binding
        assertEquals(listOf("1.1.0", Build.MODEL, Build.VERSION.RELEASE, "NONE"), listOf(d.tvVersionValue, d.tvDevicesTypeValue, d.tvSysVersionValue, d.tvNetworkValue).map { it.text })
        // Moving the clock 1000 ms before every tap means no two taps fall within a second, so the
        // proxy switch stays off.
        repeat(5) { pass(1000); d.tvNetworkKey.performClick() }
        assertNotEquals("ok", toast())
        assertFalse(ZKSpUtil.getInstance().getBooleanValue("proxies_allowed"))
        // At 999 ms apart, each tap stays inside the one-second window, so the fifth tap shows
        // "ok" and stores proxies_allowed.
        repeat(5) { pass(999); d.tvNetworkKey.performClick() }
        assertEquals("ok", toast())
        assertTrue(ZKSpUtil.getInstance().getBooleanValue("proxies_allowed"))
    }

    @Test // Feedback: empty text refused; a text shows the loading dialog, then success and the screen closes
    fun feedback() {
        val m = mine()
        m.binding.tvFeedback.performClick()
        val r = next<ReportActivity>(m)
        r.binding.tvCommit.performClick()
        assertEquals("问题描述不能为空，请填写后再提交", toast())
        r.binding.textInput.setText("声音太小")
        pass()
        r.binding.tvCommit.performClick()
        // The loading dialog is up straight after the click, and 300 ms of fake time later it is
        // gone, the success toast is shown and the screen is finishing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        pass(300)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("提交成功", toast())
        assertTrue(r.isFinishing)
    }

    @Test // My orders: no orders show the empty layout; an order made meanwhile shows in the grid on return
    fun noOrders() {
        signIn()
        val c = Robolectric.buildActivity(MyOrderActivity::class.java).setup()
        val b = c.get().binding
        idleUntil { b.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rvOrder.visibility)
        runBlocking { homeApi.createOrder(1) }
        // Pausing and resuming makes the screen load orders again, so it picks up the order
        // created through the API in the meantime.
        c.pause().resume()
        idleUntil { b.rvOrder.adapter!!.itemCount == 1 }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.emptyLayout, b.rvOrder).map { it.visibility })
    }

    @Test // Goods and orders: goods listed; an order for one appears in my orders, unpaid
    fun goodsOrder() {
        val m = mine()
        m.binding.tvOrder.performClick()
        val vm = next<MyOrderActivity>(m).viewModel
        vm.appList()
        idleUntil { vm.getAppListData.value != null }
        val goods = (vm.getAppListData.value as HttpResultState.Success).data
        assertEquals(listOf("月度会员", "年度会员"), goods.map { it.name })
        // Ordering the first goods item gives status 0, the unpaid state whose label the order row
        // later shows.
        vm.createOrder(goods[0].id)
        idleUntil { vm.orderLiveData.value != null }
        assertEquals(0, (vm.orderLiveData.value as HttpResultState.Success).data.status)
        pass()
        m.binding.tvOrder.performClick()
        val o = next<MyOrderActivity>(m)
        idleUntil { o.binding.rvOrder.adapter!!.itemCount == 1 }
        val row = o.binding.rvOrder.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("月度会员", "¥30.00", "待支付"), listOf(R.id.tvName, R.id.tvPrice, R.id.tvStatus).map { row.findViewById<TextView>(it).text })
    }
}
