/*
 * Runs one talk recording screen. It loads an article's detail by the "aid" extra, records the
 * user's spoken answer with IdealRecorder, lets them play it back and upload it, records the read,
 * and then opens ReadReportActivity. A tap on ivRecord goes through checkPermissions,
 * requestPermission and onPermissionSuccess to startRecord. The recorder's StatusListener then
 * drives the countdown and, once the file is saved, fills filePath and shows the play and complete
 * buttons. filePath, readDuration and readDetailBean are shared state that these callbacks fill
 * and the upload reads, so setRecord must have run before any take can start.
 */
package com.pelralia.home.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.invisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.ReadDetailBean
import com.pelralia.home.bean.RecordResult
import com.pelralia.home.databinding.ActivityTalkBinding
import com.pelralia.home.idealrecorder.IdealRecorder
import com.pelralia.home.idealrecorder.StatusListener
import com.pelralia.home.ui.dialog.CommonDialog
import com.pelralia.home.ui.dialog.ProgressDialog
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.pelralia.home.ui.utils.UploadRecordUtils
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class TalkActivity : ZKBaseActivity<ActivityTalkBinding, ZKHomeViewModel>() {
    /**
     * The longest take and the countdown's length: 3 * 60 * 1000 = 180000 ms, so the timer label
     * counts down from about 180s.
     */
    private var recordTime: Long = 3 * 60 * 1000L
    private var recordConfig: IdealRecorder.RecordConfig? = null
    private var idealRecorder: IdealRecorder? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays empty until a take is saved. onPermissionSuccess treats a non-empty value as a take
     * that a new recording would overwrite, and the play and upload buttons read it.
     */
    var filePath: String = ""
    var aid = 0
    var readDetailBean: ReadDetailBean? = null
    /**
     * Counts countdown ticks in the current take, roughly seconds, and is sent as readDuration
     * once the upload succeeds.
     */
    var readDuration = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_talk
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        aid = intent.getIntExtra("aid", 0)
        viewModel.getArticleDetail(aid)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // One dialog covers both the upload and the read report. It is shown on complete and
        // dismissed on upload failure or once the read has been recorded.
        val progressDialog = ProgressDialog(this)
        binding.ivRecord.singleClick {
            // With the permission already held, the request still runs so that storage is asked
            // for too. Without it, an explanatory dialog comes first and its confirm leads to the
            // same request.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 已经有了录音权限
                checkPermissions()
            } else {
                CommonDialog(this,
                    resources.getString(R.string.app_name)+"申请麦克风与存储权限 \n用于录制音频与保存 "){
                    //点击事件
                    checkPermissions()
                }.show()
                // 没有录音权限
            }
        }
        // Tapping the recording panel ends the take early, and the saved-file callback then resets
        // the buttons.
        binding.clRecord.singleClick {
            idealRecorder?.stop()
        }
        binding.ivPlay.singleClick {
            ExoPlayerManager.playOnline(this, filePath)
        }
        Glide.with(mActivity)
            .asGif()
            .load(R.drawable.icon_record_playing)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivRecordGif)

        binding.ivComplete.singleClick {
            progressDialog.show()
            // The saved take is uploaded to the record endpoint with format=mp3 in the query.
            UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_RECORD+"?format=mp3", mutableListOf(filePath),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A failed upload takes the dialog down, so the user can try again.
                        runOnUiThread {
                            progressDialog.dismiss()
                            toast("上传失败")
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A reply that arrives while the screen is closing is dropped and its body
                        // closed, so nothing touches a finished activity.
                        if(isFinishing || isDestroyed){
                            response.close()
                            return
                        }
                        val recordResult = JSONObject.parseObject(response.body?.string(), RecordResult::class.java)
                        // An unreadable reply or an empty data field means no uploaded source came
                        // back, so nothing is reported and the progress dialog stays up.
                        if(TextUtils.isEmpty(recordResult?.data)){
                            return
                        }
                        // The uploaded audio reference from data is sent with this take's tick
                        // count. readId falls back to 0 when the article detail has not loaded.
                        viewModel.recodingReadInfo(aid = aid, readDuration = readDuration, level = 3, readId = readDetailBean?.readId?:0, talkItAudio = recordResult.data, playType = 0)
                    }
                })
        }
        // The detail is kept so its readId can be used for the report, and the horn button is
        // bound to play its talkItAudio.
        observeState(viewModel.articleDetailData) {
            onSuccess {
                readDetailBean = it
                //照片使用coil填充
                val ivCover = binding.ivCover
                val imageLoader = Coil.imageLoader(ivCover.context)
                val builder = ImageRequest.Builder(ivCover.context)
                builder.transformations(RoundedCornersTransformation(16f)) // 圆角半径16像素
                imageLoader.enqueue(builder.data(it.cover).target(ivCover).build())
                binding.tvQuestionTitle.text = it.talkItContent
                binding.ivHorn.singleClick { _ ->
                    ExoPlayerManager.playOnline(this@TalkActivity, it.talkItAudio)
                }
            }
        }
        // Once the read is recorded, this screen closes and the report opens with the same aid and
        // readId.
        observeState(viewModel.recodingReadInfoData) {
            onSuccess {
                progressDialog.dismiss()
                mActivity.finish()
                startActivity(Intent(mActivity, ReadReportActivity::class.java)
                    .putExtra("aid",aid)
                    .putExtra("readId",readDetailBean?.readId))
            }
        }
        // Recorder setup runs last in initData, after every listener and observer is wired.
        setRecord()
    }

    /**
     * 申请录音与存储权限
     */
    fun checkPermissions() {
        // Both permissions go out in one request under code 1001, which onPermissionSuccess
        // checks.
        val permissions = listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        requestPermission(permissions, 1001)
    }

    override fun onPermissionSuccess(requestCode: Int) {
        // A second take asks for confirmation first, because getMp3FilePath hands back the same
        // fixed file name each time.
        if (requestCode == 1001)
            if (filePath.isNotEmpty()) CommonDialog(this,
                "重新录音后，会覆盖前面的作品，确认开始吗？"){
                //点击事件
                startRecord()
            }.show() else startRecord()

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // Shows the record button again so the user can retry after a refusal.
        binding.ivRecord.visible()
    }

    /**
     * 录音逻辑
     */
    private fun startRecord() {
        // The record button stays hidden for the whole take; onFileSaveSuccess brings it back.
        binding.ivRecord.invisible()
        // The path is set again for each take, so an Audio folder made since setup is used.
        idealRecorder?.setRecordFilePath(getMp3FilePath())
        idealRecorder?.start()
    }

    /**
     * 设置录音
     */
    private fun setRecord() {
        idealRecorder = IdealRecorder.getInstance()
        idealRecorder?.init(this)
        // The microphone records at 16000 Hz, mono, 16-bit PCM.
        recordConfig = IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        initAudioRecorder()
    }

    /**
     * 设置录音参数和监听
     */
    private fun initAudioRecorder() {
        // The path, WAV flag and config are all set on the recorder before the listener, and only
        // then can start be called.
        idealRecorder!!.setRecordFilePath(getMp3FilePath())
        idealRecorder!!.setWavFormat(true)
        idealRecorder!!.setRecordConfig(recordConfig)
            .setMaxRecordTime(recordTime)
            .setVolumeInterval(100)
        idealRecorder!!.setStatusListener(object : StatusListener {
            override fun onStartRecording() {
                // Any playing audio is stopped so it is not heard while recording.
                ExoPlayerManager.releasePlayer()
                countDownTimer?.cancel() // 停止之前的任何计时器
                // Each take counts its own duration.
                readDuration = 0
                // Each take restarts the countdown at the full 180000 ms.
                startCountdownTimer(recordTime)
                binding.clRecord.visible()
            }

            override fun onStopRecording() {
            }

            override fun onRecordData(data: ShortArray, length: Int) {
            }

            override fun onVoiceVolume(volume: Int) {
            }

            override fun onRecordError(code: Int, errorMsg: String) {

            }

            override fun onFileSaveSuccess(fileUri: String) {
                // This path is what ivPlay plays and what ivComplete uploads.
                filePath = fileUri
                binding.ivRecord.visible()
                binding.tvMyOpusTitle.visible()
                binding.ivPlay.visible()
                binding.ivComplete.visible()
                binding.clRecord.invisible()
                // Stops the countdown when a take ends before the full time.
                countDownTimer?.cancel()
            }

            override fun onFileSaveFailed(error: String) {
            }
        })
    }
    /**
     * The file is always named 0-talk, so each take replaces the last. If the Audio folder is
     * missing and cannot be created, the file goes straight into filesDir instead.
     */
    private fun getMp3FilePath(): String {
        val path = File(filesDir, "Audio")
        if (!path.exists()) {
            val isCreatePath = path.mkdirs()
            //若没成功创建Audio目录那么就放入到filesDir根目录
            return if (isCreatePath) File(path, "0-talk.mp3").absolutePath else File(filesDir, "0-talk.wav").absolutePath
        }
        return File(path, "0-talk.mp3").absolutePath
    }
    private fun startCountdownTimer(totalDurationInMillis: Long) {
        binding.tvRecordTime.visible()
        countDownTimer = object : CountDownTimer(totalDurationInMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // onTick also fires once as the timer starts, so this counts ticks rather than
                // exact seconds: a 10-second take gives about 11.
                readDuration++
                binding.tvRecordTime.text = millisecondsToSeconds(millisUntilFinished)
            }

            override fun onFinish() {
                // Only the label is hidden here; ending the recording is left to the recorder.
                binding.tvRecordTime.invisible()
            }
        }.start()
    }
    /**
     * Integer division drops the remainder, so 179999 ms gives "179s", and null gives an empty
     * string.
     */
    fun millisecondsToSeconds(milliseconds: Long?): String {
        if (milliseconds == null) {
            return ""
        }
        return "${milliseconds / 1000}s"
    }
    override fun onDestroy() {
        super.onDestroy()
        // The recorder is shared: leaving stops a take and lets go of this screen.
        idealRecorder?.stop()
        idealRecorder?.setStatusListener(null)
        // Cancelling here keeps a running timer from updating the views of a destroyed screen.
        countDownTimer?.cancel()
    }

    /**
     * Back always goes through a confirmation dialog, and only confirming finishes the screen.
     */
    override fun onBackPressed() {
        CommonDialog(this,
            "还没有完成该环节，确认要离开吗？"){
            //点击事件
            finish()
        }.show()
    }
}
