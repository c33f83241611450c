/*
 * Robolectric tests of the home screen and the screens it opens; each test signs in on StubServer
 * first. home launches HomeActivity and waits until the book list has bound its first row, so rows
 * can be read and clicked at once. row and text are shorthands for a bound row and a text view's
 * string. Selection and stars are checked through the resource a background or drawable was
 * created from.
 */
package com.pelralia.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.home.bean.FinishEvent
import com.pelralia.home.ui.activity.*
import com.pelralia.home.ui.utils.CommonUtils
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

class HomeTest : AppTest() {
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun home(): HomeActivity = launch<HomeActivity>(Intent(app, HomeActivity::class.java)).also { h ->
        idleUntil { h.binding.rvRight.findViewHolderForAdapterPosition(0) != null }
    }

    // Home: user, types with the user's type selected, its books, locked items, another type, a book, tabs, avatar.
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for the fit on the phone
    fun homeShowsTypesAndBooksAndOpensThem() {
        signIn()
        val h = home()
        assertEquals("Tom", h.binding.includeMineInfo.tvNickName.text.toString())
        assertEquals("Tom", ZKSpUtil.getInstance().getUserBean().nickName)
        val left = h.binding.rvLeft
        val right = h.binding.rvRight
        assertEquals(listOf("一级", "二级", "三级"), (0..2).map { left.row(it).text(R.id.tvLevel) })
        // The first type is selected, as its background resource shows, and the third type is
        // locked.
        assertEquals(R.drawable.icon_left_level_select, shadowOf(left.row(0).requireViewById<View>(R.id.tvLevel).background).createdFromResId)
        assertEquals(View.VISIBLE, left.row(2).requireViewById<View>(R.id.flLock).visibility)
        assertEquals(3, right.adapter!!.itemCount)
        val book = right.row(0)
        assertEquals(listOf("小猫回家", "22个字", "未读"), listOf(book.text(R.id.tvTitle), book.text(R.id.tvNum), book.text(R.id.tvStatus)))
        assertEquals(View.GONE, book.requireViewById<View>(R.id.clLock).visibility)
        assertTrue(whole(book.requireViewById(R.id.tvNum)))
        // Clicking the locked third book only brings up the not-yet-unlocked toast, and its row
        // shows the unlock date.
        right.row(2).requireViewById<View>(R.id.clItem).performClick()
        assertEquals("2027-09-01 解锁", right.row(2).text(R.id.tvLockTime))
        assertEquals("内容还未解锁，敬请期待", ShadowToast.getTextOfLatestToast())
        // A locked type opens nothing. The second type swaps in its two books.
        left.row(2).requireViewById<View>(R.id.tvLevel).performClick()
        assertNull(shadowOf(h).nextStartedActivity)
        left.row(1).requireViewById<View>(R.id.tvLevel).performClick()
        idleUntil { right.adapter!!.itemCount == 2 && right.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.tvTitle) == "小兔种萝卜" }
        right.row(0).requireViewById<View>(R.id.clItem).performClick()
        assertEquals(201, shadowOf(h).nextStartedActivity.getIntExtra("aid", 0))
        // The avatar, the record tab and the mine tab each start their own screen. After the loop,
        // home is finishing.
        for ((v, type) in listOf(h.binding.includeMineInfo.ivHeader to UserEditActivity::class.java,
                h.binding.includeBottomTab.tvRecord to AchievementActivity::class.java, h.binding.includeBottomTab.tvMine to MineActivity::class.java)) {
            v.performClick()
            assertEquals(type.name, shadowOf(h).nextStartedActivity.component!!.className)
        }
        assertTrue(h.isFinishing)
    }

    // Home rule: home selects the type of the book the user read last and lists its books.
    @Test
    fun homeSelectsTypeLastRead() {
        signIn()
        val h = home()
        // Book 201 is listed under the second type. Recording a level-1 read of it makes that type
        // the last one read, and a fresh home must select it.
        h.viewModel.recodingReadInfo(201, 5, 1)
        idleUntil { h.viewModel.recodingReadInfoData.value != null }
        val again = home()
        val left = again.binding.rvLeft
        assertEquals(listOf(false, true), (0..1).map { shadowOf(left.row(it).requireViewById<View>(R.id.tvLevel).background).createdFromResId == R.drawable.icon_left_level_select })
        assertEquals("小兔种萝卜", again.binding.rvRight.row(0).text(R.id.tvTitle))
    }

    // App update: a user (stored by Mine) with no cached offer is told up to date; home caches the stand-in's newer version and asks (not forced); the setting row then offers it.
    @Test
    fun updateOfferIsCachedAndOfferedInSettings() {
        signIn()
        val m = launch<MineActivity>(Intent(app, MineActivity::class.java))
        idleUntil { ZKSpUtil.getInstance().getUserBean() != null }
        m.binding.tvSetting.performClick()
        var s = next<SettingActivity>(m)
        // Before any update check nothing is cached, so settings shows no red point and the
        // version row only toasts that the app is current.
        assertEquals(View.GONE, s.binding.viewRedPoint.visibility)
        s.binding.clVersionUpdate.performClick()
        assertEquals("已经是最新版了", ShadowToast.getTextOfLatestToast())
        val h = home()
        // Launching home checks for updates and caches the reply under updateInfo. It then shows a
        // cancelable dialog for version 1.1.1 (code 111).
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(ZKSpUtil.getInstance().getStringValue("updateInfo").contains("\"versionCode\":111"))
        val d = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("发现新版本 v1.1.1", shadowOf(d).title)
        assertTrue(shadowOf(d).isCancelable)
        d.dismiss()
        // With the offer cached, settings shows the red point and the tip, and the version row
        // opens a new dialog instead of the toast.
        s = launch(Intent(h, SettingActivity::class.java))
        assertEquals(View.VISIBLE, s.binding.viewRedPoint.visibility)
        assertEquals(View.VISIBLE, s.binding.tvVersionTip.visibility)
        s.binding.clVersionUpdate.performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog())
    }

    // App update error path: when the check gets no reply the cached offer is cleared, so no dialog.
    @Test
    fun failedUpdateCheckClearsCachedOffer() {
        signIn()
        home()
        idleUntil { ZKSpUtil.getInstance().getStringValue("updateInfo").isNotEmpty() }
        // Once an offer is cached, the server is stopped and the dialog record is reset. Any
        // dialog found later can only come from the second home launch.
        StubServer.stop()
        ShadowAlertDialog.reset()
        launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        idleUntil { ZKSpUtil.getInstance().getStringValue("updateInfo").isEmpty() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    // Customer service: home's add-teacher button and Mine's service row open customer service with their title and the stand-in's image.
    @Test
    fun customerServiceShowsTitleAndImage() {
        signIn()
        val h = home()
        // Each entry point passes its own title. The image is loaded from StubServer, so the test
        // waits for a drawable.
        h.binding.ivAddTeacher.performClick()
        val c = next<CustomerServerActivity>(h)
        assertEquals("添加专属伴读老师", c.binding.tvTitle.text.toString())
        idleUntil { c.binding.ivImg.drawable != null }
        h.binding.includeBottomTab.tvMine.performClick()
        val m = next<MineActivity>(h)
        m.binding.tvService.performClick()
        assertEquals("联系客服", next<CustomerServerActivity>(m).binding.tvTitle.text.toString())
    }

    // Book stages: stages star and open by the level the server records; returning refreshes; FinishEvent closes; leaving refreshes home.
    @Test
    fun bookStagesFollowTheReadLevel() {
        signIn()
        val h = home()
        h.binding.rvRight.row(0).requireViewById<View>(R.id.clItem).performClick()
        // The activity is built by hand to keep its controller, which is used below to pause,
        // resume and destroy the stage screen.
        val c = Robolectric.buildActivity(ReadLevelActivity::class.java, shadowOf(h).nextStartedActivity).setup()
        val r = c.get()
        val rv = r.binding.rvList
        idleUntil { rv.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("小猫回家", "22", "0", "11 秒"), listOf(r.binding.tvTitle, r.binding.tvWordNum, r.binding.tvReadPeople, r.binding.tvContentDuration).map { it.text.toString() })
        // stars reads the three stage stars. tap clicks a stage and returns the activity it
        // started, or null.
        val stars = { (0..2).map { shadowOf(rv.row(it).requireViewById<ImageView>(R.id.ivStar).drawable).createdFromResId == R.drawable.icon_star_select } }
        val tap = { i: Int -> rv.row(i).requireViewById<View>(R.id.clItem).performClick(); shadowOf(r).nextStartedActivity }
        assertEquals(listOf(false, false, false), stars())
        // With no level recorded, only stage 0 opens. Stage 1 toasts that the previous step must
        // be finished first, and stage 2 stays shut.
        assertNull(tap(1))
        assertEquals("请先完成上个环节", ShadowToast.getTextOfLatestToast())
        assertNull(tap(2))
        assertEquals(101, tap(0).getIntExtra("aid", 0))
        // The loop records level 1, then level 2. For each, the test waits for a new LiveData
        // value, then pause and resume reload the stages. The stages below the level must be
        // starred, and at level 1 stage 2 is still shut.
        for (level in 1..2) {
            val before = r.viewModel.recodingReadInfoData.value
            r.viewModel.recodingReadInfo(101, 5, level)
            idleUntil { r.viewModel.recodingReadInfoData.value !== before }
            c.pause().resume()
            idleUntil { stars() == (0..2).map { it < level } }
            if (level == 1) assertNull(tap(2))
        }
        // After both reads the reader count shows 1, and stages 1 and 2 open their question and
        // talk screens.
        assertEquals("1", r.binding.tvReadPeople.text.toString())
        assertEquals(QuestionActivity::class.java.name, tap(1).component!!.className)
        assertEquals(TalkActivity::class.java.name, tap(2).component!!.className)
        // A posted FinishEvent closes the stage screen. After it is destroyed, home shows the
        // first book as read.
        LiveEventBus.get(FinishEvent::class.java).post(FinishEvent())
        idleUntil { r.isFinishing }
        c.pause().stop().destroy()
        idleUntil { h.binding.rvRight.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.tvStatus) == "已读" }
    }

    // Book stages duration rule: whole minutes and seconds, either part left out when it is zero.
    @Test
    fun durationFormat() {
        // 125 s is 2 min 5 s; 120 s drops the seconds, 59 s drops the minutes, and 0 s still shows
        // 0 seconds.
        assertEquals(listOf("2 分 5 秒", "2 分", "59 秒", "0 秒"), listOf(125L, 120L, 59L, 0L).map(CommonUtils::formatSeconds))
    }
}
