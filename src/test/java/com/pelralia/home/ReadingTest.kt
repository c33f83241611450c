package com.pelralia.home

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.http.ZKHttpClient
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.home.bean.FinishEvent
import com.pelralia.home.ui.activity.*
import com.pelralia.home.ui.fragment.QuestionFragment
import com.pelralia.home.ui.fragment.ReadDetailFragment
import com.pelralia.home.ui.utils.BgmExoPlayerManager
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.shiqu.chipslayoutmanager.ChipsLayoutManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

class ReadingTest : AppTest() {
    /**
     * Set by every stage call and kept as a field so the talk test can check that finishing the
     * report also closes the level list.
     */
    lateinit var lv: ReadLevelActivity
    val api get() = ZKHttpClient.postService!!
    val sp get() = ZKSpUtil.getInstance()

    // Frames run only as fake time passes (the page-turn hint animates forever); fake time keeps near real time for the player and HTTP threads.
    @Before fun frames() { ShadowChoreographer.setPaused(true); ExoPlayerManager.releasePlayer() }
    /**
     * Polls a condition at step-ms intervals of fake time: each check first runs the looper for
     * step ms, so frames and player ticks move between checks. 30_000 is the bound handed to
     * idleUntil.
     */
    fun wait(step: Long = 20, cond: () -> Boolean) = idleUntil(30_000) { run(step); cond() }
    fun run(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Records each given level for article 101 with a reading time of 5, one blocking request per
     * level in the given order, as the talk tests do with levels(1, 2) before opening the third
     * row.
     */
    fun levels(vararg n: Int) = n.forEach { runBlocking { api.recodingReadInfo(hashMapOf("aid" to "101", "readDuration" to "5", "level" to "$it")) } }
    /**
     * In these tests rows 0, 1 and 2 lead to reading, quiz and talk, and the three-child wait
     * makes sure the row asked for exists before it is clicked.
     */
    fun <T : Activity> stage(i: Int): T {
        lv = launch(Intent(app, ReadLevelActivity::class.java).putExtra("aid", 101))
        wait { lv.binding.rvList.childCount == 3 }
        lv.binding.rvList.getChildAt(i).findViewById<View>(R.id.clItem).performClick()
        return next(lv)
    }
    fun dialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    /**
     * A fake drag of -800 px moves the pager to the next page, and the 1500 ms run lets the settle
     * animation and page callbacks finish, since frames come only with fake time.
     */
    fun swipe(vp: ViewPager2) { vp.beginFakeDrag(); vp.fakeDragBy(-800f); vp.endFakeDrag(); run(1500) }
    /**
     * Sends actions 0 and 1, down and up, at 5 px inside the view's top-left corner through the
     * root view. The touch therefore goes through normal dispatch and any touch listeners rather
     * than straight to performClick.
     */
    fun tap(v: View) { val l = IntArray(2); v.getLocationInWindow(l); for (a in 0..1) v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, l[0] + 5f, l[1] + 5f, 0)); run(50) }
    /**
     * Gives the resource id the row's image was created from, so answer marks can be compared as
     * drawable ids.
     */
    fun icon(v: View) = shadowOf((v.findViewById<ImageView>(R.id.ivItemImg)).drawable).createdFromResId
    /** A microphone that gives 10 ms of sound every 10 ms. */
    fun slowMic() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        // Sleeps 10 ms and reports 160 samples read. At the 16000 Hz rate asserted for recordings,
        // 160 samples are 10 ms, so a take progresses at real pace.
        override fun readInShortArray(a: ShortArray, o: Int, n: Int, b: Boolean): Int { Thread.sleep(10); return 160 }
    })

    // Robolectric's AudioTrack takes a page's audio at once: playback is at its end (every word passed) by the first progress tick.
    @Test
    fun readingPlaysHighlightsAndEndsInQuiz() {
        signIn()
        val read = stage<ReadDetailActivity>(0)
        wait { read.fragments.size == 3 && read.fragments[0].view != null }
        val page = read.fragments[0] as ReadDetailFragment
        assertEquals("1/3", page.binding.tvProgress.text.toString())
        assertTrue(page.binding.mRv.layoutManager is ChipsLayoutManager)
        val word = { page.binding.mRv.getChildAt(0).findViewById<TextView>(R.id.tvContent) }
        assertEquals("小 猫 ", word().text.toString())
        val c = controller
        wait { ExoPlayerManager.exoPlayer != null }
        val progress = ExoPlayerManager.onProgressUpdateCallback!!
        val end = ExoPlayerManager.onCompletionCallback!!
        var offMain = false
        var ends = 0
        // Wraps the player's own callbacks: the progress wrapper notes whether any tick ran off
        // the main thread, the completion wrapper counts ends, and both still call through.
        ExoPlayerManager.onProgressUpdateCallback = { p, d -> offMain = offMain || Thread.currentThread() != getMainLooper().thread; progress(p, d) }
        ExoPlayerManager.onCompletionCallback = { ends++; end() }
        wait(1) { ExoPlayerManager.isPlaying() }
        val bgm = BgmExoPlayerManager.exoPlayer!!
        // Background music plays alongside the page and comes from the stub server's audio path.
        assertEquals("${bgm.currentMediaItem!!.playbackProperties!!.uri}", "http://127.0.0.1:18080/audio/bgm-8000.wav")
        // The play button pauses both the page audio and the background music, and the next check
        // reads both through playWhenReady.
        page.binding.ivPlay.performClick()
        assertFalse(ExoPlayerManager.exoPlayer!!.playWhenReady || bgm.playWhenReady)
        c.pause().stop().restart().resume() // leaving the app and returning keeps the user's pause
        assertFalse(ExoPlayerManager.exoPlayer!!.playWhenReady || bgm.playWhenReady)
        run(600)
        // The first word's colour is checked while both players are still paused; resuming comes
        // next.
        wait { word().currentTextColor == 0xFFFF7F2D.toInt() }
        page.binding.ivPlay.performClick()
        assertTrue(ExoPlayerManager.exoPlayer!!.playWhenReady && bgm.playWhenReady)
        // The page-turn hint shows once the page audio has completed.
        wait { page.binding.llFlippingPage.isShown }
        c.pause().stop().restart().resume() // pausing and resuming an ended page does not end it again
        run(100)
        // Expects exactly one completion despite the pause and resume above, and no progress tick
        // off the main thread.
        assertEquals(listOf(1, false), listOf(ends, offMain))
        repeat(2) { swipe(read.binding.viewPager) }
        wait { (read.fragments[2] as ReadDetailFragment).binding.llFlippingPage.isShown }
        // A swipe past the last page opens the end dialog, whose next button finishes reading and
        // starts the quiz.
        swipe(read.binding.viewPager)
        dialog(R.id.ivNext)
        wait { read.isFinishing }
        assertEquals(QuestionActivity::class.java.name, shadowOf(read).nextStartedActivity.component!!.className)
        val d = runBlocking { api.getArticleDetail(hashMapOf("aid" to "101")).data }
        // The server now holds level 1 for the article, under the same readId the reading screen
        // kept.
        assertEquals(listOf(1, read.readId), listOf(d.level, d.readId))
    }

    @Test
    fun settingsChangeSpeedAutoTurnFontAndReadMode() {
        signIn()
        val read = stage<ReadDetailActivity>(0)
        wait { ExoPlayerManager.exoPlayer != null }
        wait(1) { ExoPlayerManager.isPlaying() }
        val page = read.fragments[0] as ReadDetailFragment
        val s = read.binding.includeReadSetting
        // Tapping the page content opens the main setting panel.
        page.binding.flContent.performClick()
        assertTrue(s.llMainSetting.isShown)
        s.llPageMode.performClick()
        val speeds = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvSpeed)
        wait { speeds.childCount == 3 }
        // The third speed row sets 1.25x on the player and is stored as speedAdjustment 2, its
        // zero-based position.
        speeds.getChildAt(2).performClick()
        assertEquals(1.25f, ExoPlayerManager.exoPlayer!!.playbackParameters.speed)
        // The switch turns on automatic page turning, stored as playType 1, after which the pager
        // moves to the second page by itself.
        dialog(R.id.ivSwitch)
        dialog(R.id.ivClose)
        assertEquals(listOf(2, 1), listOf(sp.getIntValue("speedAdjustment", 1), sp.getIntValue("playType", 0)))
        wait { read.binding.viewPager.currentItem == 1 }
        page.binding.flContent.performClick()
        s.llSizeMode.performClick()
        val sizes = read.binding.readSettingView.findViewById<RecyclerView>(R.id.rvSetting)
        wait { sizes.childCount == 3 }
        // The third font option is stored as fontSize 2, and the wait requires every page's first
        // word to be laid out at 48 px, not only the visible page's.
        sizes.getChildAt(2).performClick()
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, sp.getIntValue("fontSize", 1))
        wait { read.fragments.all { (it as ReadDetailFragment).binding.mRv.getChildAt(0)?.findViewById<TextView>(R.id.tvContent)?.textSize == 48f } }
        page.binding.flContent.performClick()
        page.binding.flContent.performClick()
        s.llPageMode.performClick()
        // Self-reading is stored as readMode 1: the play button is hidden on the next page and the
        // shared player is released to null.
        dialog(R.id.tvSelfRead)
        dialog(R.id.ivSure)
        assertEquals(1, sp.getIntValue("readMode", 0))
        assertFalse((read.fragments[1] as ReadDetailFragment).binding.ivPlay.isShown)
        assertNull(ExoPlayerManager.exoPlayer)
        read.finish()
        ReadDetailFragment.currentDuration = 0 // as after a fresh start in self-reading: no audio has played
        // A fresh reading screen picks up self-reading from storage, so three swipes reach the end
        // dialog with no audio playing.
        val self = launch<ReadDetailActivity>(Intent(app, ReadDetailActivity::class.java).putExtra("aid", 101))
        wait { self.fragments.size == 3 && self.fragments[2].view != null }
        repeat(3) { swipe(self.binding.viewPager) }
        dialog(R.id.ivNext)
        wait { self.isFinishing }
        assertEquals(QuestionActivity::class.java.name, shadowOf(self).nextStartedActivity.component!!.className)
    }

    @Test
    fun readingTimeIsCappedAndBackAsksFirst() {
        signIn()
        val read = stage<ReadDetailActivity>(0)
        wait { ReadDetailFragment.currentDuration == 3260L }
        run(20_000)
        swipe(read.binding.viewPager)
        // More than 20 s of fake time pass on the first page, yet after the swipe the server's
        // total reading time is only 6, the cap the test name refers to.
        wait { runBlocking { api.getAllInfo(hashMapOf()).data.growthInfo.readAllTime } == 6 }
        read.binding.ivBack.performClick()
        // Pressing back on an unfinished stage asks first, and the screen stays open until the
        // dialog's confirm is tapped.
        assertEquals("还没有完成该环节，确认要离开吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text)
        assertFalse(read.isFinishing)
        dialog(R.id.tvConfirm)
        assertTrue(read.isFinishing)
        val poem = launch<ReadDetailActivity>(Intent(app, ReadDetailActivity::class.java).putExtra("aid", 102))
        wait { poem.fragments.getOrNull(0)?.view != null }
        // Article 102 lays out its words without the chips layout manager.
        assertFalse((poem.fragments[0] as ReadDetailFragment).binding.mRv.layoutManager is ChipsLayoutManager)
        run(500)
        // Drags to the second page without running the looper, so the first page's delayed start
        // is still pending when the page changes.
        poem.binding.viewPager.run { beginFakeDrag(); fakeDragBy(-800f); endFakeDrag() }
        run(700) // the first page's delayed start has come and found the page left; the second's is yet to come
        assertNull(ExoPlayerManager.exoPlayer)
    }

    @Test
    fun quizMarksAnswersOnceAndReportsThem() {
        signIn(); levels(1)
        val q = stage<QuestionActivity>(1)
        // Gives the first three answer rows of question page i, and entries stay null until the
        // list has laid them out.
        val rows = { i: Int -> (q.fragments[i] as QuestionFragment).binding.mRv.let { rv -> (0..2).map { rv.getChildAt(it) } } }
        wait { q.fragments.size == 2 && q.fragments[0].view != null && rows(0)[2] != null }
        assertEquals("1/2", (q.fragments[0] as QuestionFragment).binding.tvProgress.text.toString())
        rows(0)[0].performClick()
        // After the first row, the correct answer, is clicked, a real touch on the second row
        // changes nothing: the first row shows the right mark and the second keeps its plain icon.
        tap(rows(0)[1])
        assertEquals(listOf(R.drawable.icon_question_yes, R.drawable.icon_question_item_2), rows(0).take(2).map(::icon))
        // After 1500 ms the pager moves on to the second question by itself.
        run(1500)
        assertEquals(1, q.binding.viewPager.currentItem)
        rows(1)[0].performClick()
        run(50)
        // A wrong choice marks the clicked row wrong and the correct row right, which here are the
        // first and second rows.
        assertEquals(listOf(R.drawable.icon_question_no, R.drawable.icon_question_yes), rows(1).take(2).map(::icon))
        run(1500)
        dialog(R.id.ivNext)
        wait { q.isFinishing }
        assertEquals(TalkActivity::class.java.name, shadowOf(q).nextStartedActivity.component!!.className)
        val detail = runBlocking { api.getArticleDetail(hashMapOf("aid" to "101")).data }
        assertEquals(2, detail.level)
        // Recording level 3 under the same readId completes the run, so the report can be read
        // below.
        runBlocking { api.recodingReadInfo(hashMapOf("aid" to "101", "readId" to "${detail.readId}", "level" to "3")) }
        // Read over plain HTTP with the session cookie from storage; the JSON holds both
        // questions' answers as the asserted comma-joined string.
        val report = java.net.URL("http://127.0.0.1:18080/read/getReadReport?aid=101").openConnection().apply { setRequestProperty("Cookie", sp.getStringValue("sid")) }.getInputStream().reader().readText()
        assertTrue(report.contains("\"answer\":\"1,-1\""))
    }

    @Test // answers none of which matches the correct one: the tapped answer is marked wrong, and no other
    fun quizAnswersWithoutMatch() {
        signIn(); levels(1)
        val q = stage<QuestionActivity>(1)
        wait { q.fragments.size == 2 && q.fragments[0].view != null && (q.fragments[0] as QuestionFragment).binding.mRv.childCount == 3 }
        val f = q.fragments[0] as QuestionFragment
        f.answerAudioList!!.forEach { it.isCorrect = false } // as when the correct answer's text is in no row
        f.binding.mRv.getChildAt(1).performClick()
        run(50)
        // With no answer flagged correct, only the clicked second row takes the wrong mark, and
        // the other two keep their plain icons.
        assertEquals(listOf(R.drawable.icon_question_item_1, R.drawable.icon_question_no, R.drawable.icon_question_item_3), (0..2).map { icon(f.binding.mRv.getChildAt(it)) })
    }

    @Test
    fun talkRecordsUploadsAndOpensReport() {
        signIn(); levels(1, 2); sp.userBean = runBlocking { api.getDetail().data }
        val t = stage<TalkActivity>(2)
        wait { t.binding.tvQuestionTitle.text == "说一说：天黑了，你会去哪里？" }
        t.binding.ivHorn.performClick()
        // The horn plays the question's audio from the stub server.
        assertTrue("${ExoPlayerManager.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri}".contains("/audio/talk101"))
        slowMic()
        val perms = arrayOf(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE)
        // The record button first shows a dialog, and confirming requests both permissions, which
        // the shadow activity records as the last request.
        t.binding.ivRecord.performClick()
        dialog(R.id.tvConfirm)
        assertArrayEquals(perms, shadowOf(t).lastRequestedPermission.requestedPermissions)
        // Results of -1 (denied) leave the record button in place and the recording panel hidden.
        // Answering the same request code with 0 (granted), once the app holds both permissions,
        // starts a take.
        t.onRequestPermissionsResult(1001, perms, intArrayOf(-1, -1))
        assertTrue(t.binding.ivRecord.isShown)
        assertFalse(t.binding.clRecord.isShown)
        shadowOf(app).grantPermissions(*perms)
        t.onRequestPermissionsResult(1001, perms, intArrayOf(0, 0))
        // Parses countdown text such as "179s" into 179, and anything unparsable counts as 0, so
        // the waits simply keep polling.
        val left = { "${t.binding.tvRecordTime.text}".removeSuffix("s").toIntOrNull() ?: 0 }
        // The countdown starts at 180, and allowing 179 covers a tick that has already passed
        // before the check.
        wait { t.binding.clRecord.isShown && left() >= 179 }
        val first = left()
        run(1000)
        // One second of fake time takes exactly one second off the countdown.
        assertEquals(first - 1, left())
        // Tapping the recording panel stops the take and brings up the complete and play buttons.
        t.binding.clRecord.performClick()
        wait { t.binding.ivComplete.isShown && t.binding.ivPlay.isShown }
        assertTrue(whole(t.binding.ivComplete) && whole(t.binding.ivPlay))
        // The finished file starts with the RIFF tag of a WAV header.
        assertEquals("RIFF", File(t.filePath).readText(Charsets.ISO_8859_1).take(4))
        t.binding.ivRecord.performClick()
        // Recording over a finished take asks for confirmation first: cancelling keeps the take,
        // and confirming starts over at 180.
        assertEquals("重新录音后，会覆盖前面的作品，确认开始吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text)
        dialog(R.id.tvCancel)
        t.binding.ivRecord.performClick()
        dialog(R.id.tvConfirm)
        wait { t.binding.clRecord.isShown && left() == 180 }
        assertEquals(1, t.readDuration) // a new take counts its own seconds
        run(500)
        t.binding.clRecord.performClick()
        wait { !t.binding.clRecord.isShown }
        // Complete uploads the take, finishes the screen and opens the report, whose play button
        // plays the uploaded file.
        t.binding.ivComplete.performClick()
        wait { t.isFinishing }
        val r = next<ReadReportActivity>(t)
        wait { r.binding.tvContentTitle.text == "《小猫回家》" }
        r.binding.ivPlay.performClick()
        assertTrue("${ExoPlayerManager.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri}".endsWith("0-talk.mp3"))
        r.binding.ivFinish.performClick()
        // Finishing a report reached from the talk stage also finishes the level list kept in lv.
        assertTrue(r.isFinishing && lv.isFinishing)
    }

    @Test
    fun recorderStopsItselfAtMaxTimeWithWavHeader() {
        signIn(); levels(1, 2)
        shadowOf(app).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE)
        val t = launch<TalkActivity>(Intent(app, TalkActivity::class.java).putExtra("aid", 101))
        t.binding.ivRecord.performClick()
        // The take ends on its own, shown by the complete button, with no stop tap.
        wait { t.binding.ivComplete.isShown }
        val wav = ByteBuffer.wrap(File(t.filePath).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // In the little-endian WAV header, offset 40 holds the data size, which is the file length
        // minus the 44 header bytes.
        assertEquals(wav.capacity() - 44, wav.getInt(40))
        // Offset 24 holds the sample rate, 16000, and 32000 bytes a second means two bytes per
        // sample frame, so 180 s of audio is 5,760,000 data bytes.
        assertEquals(180, wav.getInt(40) / 32000)
        assertEquals(16000, wav.getInt(24))
        assertFalse(t.binding.clRecord.isShown)
        val c = controller
        StubServer.stop() // a failed upload takes its dialog down and says so
        t.binding.ivComplete.performClick()
        wait { ShadowToast.getTextOfLatestToast() == "上传失败" }
        // After the failed upload, its progress dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        slowMic()
        run(500)
        t.binding.ivRecord.performClick()
        dialog(R.id.tvConfirm)
        wait { t.binding.clRecord.isShown }
        c.pause().stop().destroy() // leaving during a take ends it, so the next visit can record
        // Destroying the screen mid-take still closes the file with its WAV header, and the sleep
        // and run give the recording thread and the main looper time to finish.
        wait { File(t.filePath).readText(Charsets.ISO_8859_1).startsWith("RIFF") }
        Thread.sleep(50)
        run(50)
        val again = launch<TalkActivity>(Intent(app, TalkActivity::class.java).putExtra("aid", 101))
        again.binding.ivRecord.performClick()
        wait { again.binding.clRecord.isShown }
    }

    @Test
    fun reportFromListPlaysSharesAndFinishes() {
        signIn(); levels(1, 2, 3); sp.userBean = runBlocking { api.getDetail().data }
        // Uses the first report in the server's list.
        val id = runBlocking { api.getReadReportList(hashMapOf("page" to "1")).data.list!![0].readReportId }
        // isList marks the report as opened from the list, which decides what finishing it does
        // below.
        val r = launch<ReadReportActivity>(Intent(app, ReadReportActivity::class.java).putExtra("readReportId", id).putExtra("isList", true))
        wait { r.binding.tvContentTitle.text == "《小猫回家》" }
        // Read time 5 comes from the duration that levels recorded; the word count and question
        // come from the article.
        assertEquals(listOf("5 秒", "22个字", "说一说：天黑了，你会去哪里？"), listOf(r.binding.tvReadTime, r.binding.tvReadWord, r.binding.tvQuestionTitle).map { "${it.text}" })
        r.binding.ivHorn.performClick()
        assertTrue("${ExoPlayerManager.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri}".contains("/audio/talk101"))
        r.binding.ivShare.performClick()
        dialog(R.id.ivFriend)
        // Sharing before the package is installed shows the not-installed toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        // Copies the signature hex embedded in the share SDK's own class and installs package
        // com.tencent.mm with it, so the SDK's installed-app check accepts this package.
        val sdk = javaClass.classLoader!!.getResource("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        val cert = Regex("308202eb[0-9a-f]+").find(String(sdk, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
        run(600)
        r.binding.ivShare.performClick()
        dialog(R.id.ivCircle)
        // The share request leaves as an activity start into that package, and peek polls for it
        // without consuming it.
        wait { shadowOf(app).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" }
        val wx = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", wx.component!!.className)
        // The extras carry the page URL with the report's encrypted id, a title built from the
        // nickname and the article title, and scene 1 for the circle target.
        assertEquals(listOf("http://127.0.0.1:18080/page/articleShare.html?encryptId=cmVwb3J0NQ", "Tom阅读了《小猫回家》", 1), listOf("_wxwebpageobject_webpageUrl", "_wxobject_title", "_wxapi_sendmessagetowx_req_scene").map { wx.extras!!.get(it) })
        var closedLevels = false
        LiveEventBus.get(FinishEvent::class.java).observeForever { closedLevels = true }
        r.binding.ivFinish.performClick()
        assertTrue(r.isFinishing)
        // Finishing a report opened from the list posts no FinishEvent, so the level list is left
        // open.
        assertFalse(closedLevels)
    }
}
