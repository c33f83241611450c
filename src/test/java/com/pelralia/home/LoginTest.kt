/*
 * Robolectric tests of sign-in, profile registration, log-out, account cancelling and request
 * error handling, run against StubServer. The helpers read the latest toast, click a view inside
 * the latest dialog, advance the main looper 500 ms, and start an activity by type. nextName waits
 * for a started activity and peeks at it without consuming it, so next can still launch it.
 * phoneLogin enters a phone, asks for a code, waits for the sent toast, and logs in with the given
 * code or the one StubServer last texted to that phone.
 */
package com.pelralia.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.http.ZKHttpApi
import com.pelralia.common.http.ZKHttpClient
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.widget.ZKLoadingView
import com.pelralia.core.http.httpbase.Error
import com.pelralia.home.ui.activity.AccountManagerActivity
import com.pelralia.home.ui.activity.CommonWebActivity
import com.pelralia.home.ui.activity.HomeActivity
import com.pelralia.home.ui.activity.LoginPhoneActivity
import com.pelralia.home.ui.activity.RegisterInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.URL
import java.time.Duration
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

class LoginTest : AppTest() {
    private val sp get() = ZKSpUtil.getInstance()
    private val api get() = ZKHttpClient.postService!!
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    /**
     * Used between taps so the next tap is not swallowed as part of a double tap.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private inline fun <reified T : Activity> start() = launch<T>(Intent(app, T::class.java))
    private fun nextName(a: Activity): String {
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).peekNextStartedActivity().component!!.className
    }

    private fun phoneLogin(a: LoginPhoneActivity, phone: String, code: String? = null) {
        a.binding.editPhone.setText(phone)
        a.binding.tvSendCode.performClick()
        idleUntil { toast() == "验证码已发送" }
        a.binding.editCode.setText(code ?: StubServer.lastSms(phone))
        a.binding.tvLogin.performClick()
    }

    @Test // Start: protocol links, cancel, agree remembered, logged-in start
    fun startProtocol() {
        var a = start<LoginPhoneActivity>()
        val tv = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bottom_text)
        val spans = (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // The first link in the agreement text opens the user agreement and the last opens the
        // privacy policy. Each page must load from the app host and contain its own title.
        for ((span, page) in listOf(spans.first() to "用户协议", spans.last() to "隐私政策")) {
            span.onClick(tv)
            val web = next<CommonWebActivity>(a)
            assertEquals(page, web.binding.baseTitleBar.baseTvTitle.text)
            val url = shadowOf(web.binding.webView).lastLoadedUrl
            assertTrue(url.startsWith(ZKConstant.ZKHost.APP_HOST) && URL(url).readText().contains(page))
        }
        // Refusing the agreement closes login. Agreeing closes the dialog and is remembered, so
        // the next login screen shows no new dialog.
        tap(R.id.logout_image)
        assertTrue(a.isFinishing)
        start<LoginPhoneActivity>()
        val d = ShadowDialog.getLatestDialog()
        tap(R.id.agree_image)
        assertFalse(d.isShowing)
        start<LoginPhoneActivity>()
        assertSame(d, ShadowDialog.getLatestDialog())
        // With isLogin set, login finishes at once and goes to home.
        sp.setBooleanValue("isLogin", true)
        a = start<LoginPhoneActivity>()
        assertTrue(a.isFinishing)
        assertEquals(HomeActivity::class.java.name, nextName(a))
    }

    @Test // Phone login: empty phone (double tap counts once), wrong code, then a new account registers
    fun phoneLoginNewAccount() {
        val a = start<LoginPhoneActivity>()
        // An empty phone toasts only once for two quick taps.
        a.binding.tvLogin.performClick()
        a.binding.tvLogin.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("请输入手机号", toast())
        pause()
        // With a wrong code, the loading dialog holds the ZKLoadingView and is not showing. The
        // server's error is toasted and the user stays logged out.
        phoneLogin(a, "13900000001", "x")
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ZKLoadingView)
        assertFalse(loading.isShowing)
        idleUntil { toast() == "验证码错误" }
        assertFalse(sp.getBooleanValue("isLogin"))
        pause()
        // The right code for a phone with no profile leads to registration, with isLogin and a sid
        // cookie stored.
        a.binding.editCode.setText(StubServer.lastSms("13900000001"))
        a.binding.tvLogin.performClick()
        assertEquals(RegisterInfoActivity::class.java.name, nextName(a))
        assertTrue(sp.getBooleanValue("isLogin") && sp.getStringValue("sid").startsWith("sid="))
    }

    @Test // One-key login: a token signs in, the same token the same account; no token fails
    fun oneKeyLogin() {
        val vm = start<LoginPhoneActivity>().viewModel
        val sids = mutableListOf<String>()
        var fail = ""
        // There are two logins with the same token and one with no token; the empty token fails
        // with the one-key error.
        for (t in listOf("tok", "tok", "")) vm.oneKeyLogin(t, { sids += it.data }, { fail = it.errorMsg })
        idleUntil { sids.size == 2 && fail.isNotEmpty() }
        assertEquals("一键登录失败", fail)
        // A nickname set under the first session is read back under the second, so both sessions
        // belong to one account.
        sp.setStringValue("sid", "sid=" + sids[0])
        runBlocking { api.register(hashMapOf("nickName" to "Ann")) }
        sp.setStringValue("sid", "sid=" + sids[1])
        assertEquals("Ann", runBlocking { api.getDetail().data.nickName })
    }

    @Test // Register profile: profile with birthday, sex, role and an uploaded avatar, then home
    fun register() {
        // Signing in with no nickname leaves the account without a profile, as registration
        // expects.
        signIn("13900000002", null)
        val r = start<RegisterInfoActivity>()
        val b = r.binding
        val f = File(app.cacheDir, "a.png").also { ImageIO.write(BufferedImage(4, 4, 1), "png", it) }
        // an avatar upload the server refuses is reported; the restarted stand-in needs a new sign-in
        answering("""{"code":1,"msg":"bad"}""") { r.photoData(f.path); idleUntil { toast() == "上传失败" } }
        StubServer.start(StubServer.PORT)
        signIn("13900000002", null)
        b.editNickName.setText("Lily")
        b.tvBirthday.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2018, 4, 6); getButton(BUTTON_POSITIVE).performClick() }
        pause()
        b.tvSex.performClick()
        // The sex and role dialogs both use tvWoman, which gives the female sex and the mother
        // role.
        tap(R.id.tvWoman)
        b.tvParent.performClick()
        tap(R.id.tvWoman)
        assertEquals("2018-05-06女母亲", "${b.tvBirthday.text}${b.tvSex.text}${b.tvParent.text}")
        val before = b.ivAvatar.drawable
        // Confirming the avatar dialog opens the picker.
        b.ivAvatar.performClick()
        tap(R.id.tvConfirm)
        assertTrue(next<Activity>(r) is PictureSelectorSupporterActivity)
        // the picker opens but finds no media under Robolectric: hand a file to its result callback
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, f.path)))
        idleUntil { b.ivAvatar.drawable.let { it != null && it !== before } }
        // Once the picked avatar is shown, the image has no tint and no top padding.
        assertEquals(listOf(null, 0), listOf(b.ivAvatar.imageTintList, b.ivAvatar.paddingTop))
        assertTrue(whole(b.tvCommit))
        b.tvCommit.performClick()
        idleUntil { toast() == "登录成功" }
        assertEquals(HomeActivity::class.java.name, nextName(r))
        val u = runBlocking { api.getDetail().data }
        assertEquals(listOf("Lily", "2018-05-06", 2), listOf(u.nickName, u.birthday, u.sex))
        // The stored profile holds the entered fields, with sex 2 for the female choice, and the
        // avatar URL serves the same bytes as the picked file.
        assertArrayEquals(f.readBytes(), URL(u.headImgUrl).readBytes())
        val home = next<HomeActivity>(r)
        idleUntil { home.binding.includeMineInfo.tvNickName.text == "Lily" }
    }

    @Test // Log out: cancel keeps the session, confirm clears it; the known phone logs in to home
    fun logout() {
        signIn("13900000003", "Tom")
        sp.setUserBean(runBlocking { api.getDetail().data })
        val m = start<AccountManagerActivity>()
        assertEquals("13900000003", m.binding.tvPhone.text)
        m.binding.tvLogout.performClick()
        // Cancel keeps the session and starts nothing. Confirm clears the stored user, the sid and
        // the login flag, and restarts login in a fresh task.
        tap(R.id.tvCancel)
        assertTrue(sp.getBooleanValue("isLogin") && shadowOf(m).peekNextStartedActivity() == null)
        pause()
        m.binding.tvLogout.performClick()
        tap(R.id.tvConfirm)
        assertEquals(listOf("", "", false), listOf(sp.getStringValue("USER"), sp.getStringValue("sid"), sp.getBooleanValue("isLogin")))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(m).peekNextStartedActivity().flags)
        val l = next<LoginPhoneActivity>(m)
        // The phone already has a profile, so a code login goes straight to home.
        phoneLogin(l, "13900000003")
        assertEquals(HomeActivity::class.java.name, nextName(l))
    }

    @Test // Cancel account: cancel account logs out; the same phone is then a new account
    fun cancelAccount() {
        signIn("13900000004", "Tom")
        sp.setUserBean(runBlocking { api.getDetail().data })
        val m = start<AccountManagerActivity>()
        // Cancelling the account from the title bar's right button ends at login, logged out. The
        // same phone then registers again as a new account.
        m.binding.baseTitleBar.baseTvRight.performClick()
        tap(R.id.tvConfirm)
        assertEquals(LoginPhoneActivity::class.java.name, nextName(m))
        val l = next<LoginPhoneActivity>(m)
        assertFalse(sp.getBooleanValue("isLogin"))
        phoneLogin(l, "13900000004")
        assertEquals(RegisterInfoActivity::class.java.name, nextName(l))
    }

    /**
     * Returns the raw Retrofit response so the test can read the headers on the response the
     * client hands back.
     */
    interface Raw { @GET("user/getDetail") suspend fun detail(): Response<ResponseBody> }

    @Test // the client's cache policy reaches the caller; a failed status, a refused connection and bad JSON each reach onFailed with their message
    fun requestErrors() {
        val a = start<LoginPhoneActivity>()
        val raw = runBlocking { ZKHttpApi.INSTANCE.getApi(Raw::class.java).detail() }
        assertEquals("public, only-if-cached, max-stale=604800", raw.headers()["Cache-Control"])
        // An empty phone passed straight to the view model toasts only once.
        a.viewModel.sendCode("", "86")
        idleUntil { toast() == "请输入手机号" && ShadowToast.shownToastCount() == 1 }
        // With StubServer stopped, the connection is refused and the network error text is
        // toasted. A server answering with invalid JSON gives the parse error text.
        StubServer.stop()
        a.binding.editPhone.setText("13900000005")
        a.binding.tvSendCode.performClick()
        idleUntil { toast() == Error.NETWORK_ERROR.value }
        answering("{bad}") {
            pause()
            a.binding.tvSendCode.performClick()
            idleUntil { toast() == Error.PARSE_ERROR.value }
        }
    }
}
