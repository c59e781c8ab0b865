/*
 * Drives a popup that plays one video over the screen and dismisses itself when the clip ends,
 * playback fails, or the user taps close. The injected EggCallerModel supplies the payload (URLs,
 * closeable flag, square and scale settings, gravity), the listener for first-frame and error
 * callbacks, and the popup to dismiss. Every step reads the model through safe calls, so it must
 * be injected before onBind. onBind picks a URL and hands it to playVideo. playVideo configures
 * the player view, wires the info, end and error listeners, and can resize the player after
 * layout. onUnbind removes the pending runnables and the end and error listeners, then stops the
 * player.
 */
package lorsanor.popup

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.badcase.report.BadCaseReporter
import app.metrics2.EventReporter
import app.misc2.DeviceFlags
import utility.AnimationUtils.SimpleAnimatorListener
import com.kuaishou.client.log.event.packages.nano.ClientEvent
import com.kuaishou.llcrm.R
import com.kwai.component.stargateegg.model.StargateEggGravity
import com.kwai.component.stargateegg.view.StargateEggCdnImageView
import com.kwai.component.stargateegg.view.StargateEggPlayerView
import com.kwai.framework.activitycontext.ActivityContext
import com.kwai.video.player.IMediaPlayer
import com.smile.gifmaker.mvps.presenter.PresenterV2
import eggdata.EggJsonSource
import eggdata.EggJsonWrapper
import egglog.PopupShowLogger
import eggplayer.PlayerEndListener
import logevent.ElementEventParams
import playstats.PlaybackStats
import renderview.TextureRenderView
import android.text.TextUtils
import emotion.util.ViewFinder

class StargateEggPopupPresenter : PresenterV2() {
    private var playerView: StargateEggPlayerView? = null
    private var backupImageView: StargateEggCdnImageView? = null
    private var closeView: View? = null
    private var placeHolderView: View? = null
    /**
     * Source of the payload, listener and popup for every callback; it stays null until onInject,
     * and each use goes through a safe call.
     */
    private var model: EggCallerModel? = null
    /**
     * If set, it is removed from playerView in onUnbind, so a pending run cannot fire after
     * unbinding.
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * Set to true at the start of playVideo, before the player is configured.
     */
    private var started = false
    private val autoHideDelay: Long = 3500

    override fun onInject() {
        model = inject(EggCallerModel::class.java)
    }

    override fun doBindView(root: View) {
        // Looked up by id from the popup root; later methods reach these views only through these
        // fields.
        playerView = ViewFinder.findView(root, R.id.dialog_video_player)
        backupImageView = ViewFinder.findView(root, R.id.dialog_video_player_backup_img)
        closeView = ViewFinder.findView(root, R.id.dialog_close)
        placeHolderView = ViewFinder.findView(root, R.id.place_holder)
    }

    override fun onUnbind() {
        // Cancels any pending backup-image fade before the player is torn down.
        hideBackupImage()
        timeoutRunnable?.let {
            playerView?.removeCallbacks(it)
        }
        // The end and error listeners are cleared first, so they do not stay attached to the view
        // after this presenter unbinds.
        playerView?.setOnEndListener(null)
        playerView?.setOnPlayerError(null)
        playerView?.detachAndStop()
    }

    override fun onBind() {
        //绑定叠加层关闭按钮
        if (model?.payload()?.videoConfig()?.isCloseable == true) {
            // Only closeable popups show the placeholder; the close button itself is made visible
            // when onPrepared fades it in.
            placeHolderView?.visibility = View.VISIBLE
            closeView?.let {
                it.setOnClickListener {
                    //点击关闭按钮直接退出弹窗，不等待
                    val builder = ElementEventParams()
                    val elementPackage = ClientEvent.ElementPackage()
                    elementPackage.action2 = "OP_ACTIVITY_YD2023_DYNAMIC_EFFECT_CLOSE"
                    elementPackage.params = "{action_name:元旦倒计时}"
                    builder.setElementPackage(elementPackage)
                    EventReporter.log(builder)

                    model?.popup()?.dismiss()
                }
            }
        } else {
            // Non-closeable popups hide the close button outright and never attach a click
            // handler.
            closeView?.visibility = View.GONE
        }

        //播放视频
        val urls = model?.payload()?.videoConfig()?.urls()
        // An empty or null pick counts as a failure. A bad case is reported, and then playback
        // either uses the first URL entry when the config allows direct play, or is retried later
        // by RetryPlayRunnable posted to the player view.
        if (!TextUtils.isEmpty(EggPlayUtils.pickUrl(urls))) {
            playVideo(EggPlayUtils.pickUrl(model?.payload()?.videoConfig()?.urls()))
        } else {
            BadCaseReporter.reporter.report("star_gate_eggs", "play_error", "")
            if (EggPlayUtils.isDirectPlay(model?.payload()?.config())) {
                // Direct play bypasses pickUrl and takes the first list entry; an empty list or a
                // null url leaves nothing playing.
                val url = model?.payload()?.videoConfig()?.urls()?.firstOrNull()?.url
                if (url != null) {
                    playVideo(url)
                }
            } else {
                playerView?.post(RetryPlayRunnable(this))
            }
        }

        //弹窗曝光
        PopupShowLogger.onPopUpShow(model?.payload())
    }

    private fun playVideo(url: String) {
        // Marks playback as started and swaps the backup image for the player.
        started = true
        playerView?.visibility = View.VISIBLE
        backupImageView?.visibility = View.GONE
        model?.payload()?.videoConfig()?.let {
            // Square videos get aspect ratio setting 1; other videos keep the view's current
            // setting.
            if (it.isSquare) {
                playerView?.setCurrentAspectRatio(1)
            }
        }

        playerView?.let { playerView ->
            playerView.videoUrl = url
            playerView.autoPlay = true
            playerView.videoType = "mp4"
            playerView.prepareOnAttach = true
            playerView.loopEnabled = false
            playerView.useTextureView = true
            playerView.showCover = false
            playerView.startPositionMs = 0L
            playerView.retryCount = 0
            playerView.setRenderView(TextureRenderView(playerView.context))
            playerView.isPaused = false
            // A fresh PlaybackStats is attached and started just before startPlayback, so it
            // covers only this playback.
            val stats = PlaybackStats()
            playerView.playbackStats = stats
            stats.start()
            playerView.startPlayback()
        }
        playerView?.setBizType(model?.data?.config()?.activityInfo()?.mActivityId)
        playerView?.setOnInfoListener(object : IMediaPlayer.OnInfoListener {
            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                //首帧渲染
                if (what == 3) {
                    model?.wrapper()?.listener()?.onFirstFrame(model?.payload())
                }
                // Returning false leaves the info event unconsumed by this listener.
                return false
            }
        })
        playerView?.setOnEndListener(object : PlayerEndListener {
            override fun onPrepared() {
                // For closeable popups, the close button fades in over 2000 ms once the player is
                // prepared, and becomes visible as the fade starts.
                if (model?.payload()?.videoConfig()?.isCloseable == true) {
                    ObjectAnimator.ofFloat(closeView, View.ALPHA, 0f, 1f).apply {
                        duration = 2000
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationStart(animation: Animator) {
                                closeView?.visibility = View.VISIBLE
                            }
                        })
                        start()
                    }
                }
            }

            override fun onEnd() {
                // When the clip ends, a closeable popup fades the close button out over 300 ms and
                // dismisses only after that fade finishes; otherwise it dismisses at once.
                if (model?.payload()?.videoConfig()?.isCloseable == true) {
                    ObjectAnimator.ofFloat(closeView, View.ALPHA, 1f, 0f).apply {
                        duration = 300
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                model?.popup()?.dismiss()
                                closeView?.visibility = View.GONE
                            }
                        })
                        start()
                    }
                } else {
                    model?.popup()?.dismiss()
                    closeView?.visibility = View.GONE
                }
            }
        })
        playerView?.setOnPlayerError(object: IMediaPlayer.OnErrorListener{
            override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                // Forwards any player error, with its what and extra codes in the message, to
                // notifyPlayError, which also dismisses the popup.
                notifyPlayError(Exception("视频播放失败：what: $what extra: $extra"))
                return false
            }
        })

        val audioManager  = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // RINGER_MODE_SILENT is 0, so a missing AudioManager defaults to muted; vibrate mode still
        // plays at full volume.
        val muted = (audioManager?.ringerMode ?: 0) == AudioManager.RINGER_MODE_SILENT

        // The log JSON is built from the video config id, or an empty id when the payload has
        // none.
        val jsonSource = EggJsonSource(model?.payload()?.videoConfig()?.id() ?: "")
        val jsonWrapper = EggJsonWrapper(jsonSource)
        playerView?.setLogJson(EggPlayUtils.toJson(jsonWrapper))
        playerView?.setPlayInBackground(false)
        playerView?.setTapForDismiss(false)
        playerView?.setVolumeModifier(if (muted) 0f else 1f)
        playerView?.setRepeatModifier(false)

        //按视频尺寸调整播放器大小
        if ((model?.payload()?.videoConfig()?.scaleModel ?: 0) > 0) {
            rootView.post(object : Runnable {
                override fun run() {
                    val screenWidth: Int
                    val screenHeight: Int

                    val container = rootView as ViewGroup
                    // A missing video config yields a 0x0 size.
                    var videoSize = model?.payload()?.videoConfig()?.let {
                        with(EggPlayUtils) { it.getVideoWH() }
                    } ?: (0 to 0)

                    val videoWidth = videoSize.first
                    val videoHeight = videoSize.second

                    val gravity = model?.payload()?.videoConfig()?.gravity
                    // Stops here if the player view was never bound.
                    if (playerView == null) {
                        return
                    }
                    var scaledWidth: Int
                    screenWidth = container.width
                    screenHeight = container.height
                    // Bottom gravity fills the width, keeps the video's aspect ratio, and sits
                    // above the bottom inset of the current activity's decor view. For example, a
                    // 1080-wide container and a 720x400 video give a height of 400*1080/720 = 600.
                    // With no current activity or insets, the margin is 0. The cast requires the
                    // player's parent to use FrameLayout.LayoutParams.
                    if (gravity == StargateEggGravity.BOTTOM) {
                        val manager = ActivityContext.getInstance()
                        val activity = manager.getCurrentActivity()
                        val hasNotch = DeviceFlags.notchEnabled
                        var insets: WindowInsetsCompat? = null
                        if (activity != null) {
                            val view = activity.getWindow().getDecorView()
                            insets = ViewCompat.getRootWindowInsets(view)
                        }
                        val barInset = insets?.getInsets(2)
                        var value = 0
                        value = barInset?.bottom ?: 0
                        var bop = value
                        scaledWidth = (videoHeight * screenWidth) / videoWidth
                        val layoutParams: ViewGroup.LayoutParams? = playerView?.getLayoutParams()
                        val lp = layoutParams as FrameLayout.LayoutParams
                        lp.width = screenWidth
                        lp.height = scaledWidth
                        lp.gravity = Gravity.BOTTOM
                        lp.bottomMargin = bop
                        playerView?.setLayoutParams(lp)
                        return
                    }
                    // The aspect ratios are compared by cross-multiplying, so the math stays in
                    // integers; containerRatio > videoRatio means the container is relatively
                    // wider than the video.
                    val containerRatio = (screenWidth * videoHeight)
                    val videoRatio = (screenHeight * videoWidth)
                    // A wider container fills the width and lets the height overflow. For example,
                    // a 1080x1920 container with a 720x1600 video gives 1,728,000 > 1,382,400, so
                    // the height is 1,728,000/720 = 2400.
                    if (containerRatio > videoRatio) {
                        scaledWidth = containerRatio / videoWidth
                        val layoutParams: ViewGroup.LayoutParams? = playerView?.getLayoutParams()
                        val lp = layoutParams as ViewGroup.MarginLayoutParams
                        lp.width = screenWidth
                        lp.height = scaledWidth
                        playerView?.setLayoutParams(lp)
                        return
                    }
                    // A taller container fills the height and lets the width overflow. For
                    // example, a 1080x1920 container with a 1080x1080 video gives 1,166,400 <
                    // 2,073,600, so the width is 2,073,600/1080 = 1920. Equal ratios leave the
                    // layout params unchanged.
                    if (containerRatio < videoRatio) {
                        scaledWidth = videoRatio / videoHeight
                        val layoutParams: ViewGroup.LayoutParams? = playerView?.getLayoutParams()
                        val lp = layoutParams as ViewGroup.MarginLayoutParams
                        lp.width = scaledWidth
                        lp.height = screenHeight
                        playerView?.setLayoutParams(lp)
                        return
                    }
                }
            })
        }
    }

    private fun notifyPlayError(error: Exception) {
        // The caller's listener gets the error before the popup is dismissed.
        model?.wrapper()?.listener()?.onPlayError(model?.payload(), error)
        model?.popup()?.dismiss()
    }

    private fun hideBackupImage() {
        // removeCallbacks matches by instance, so passing this same field is what cancels a
        // pending fade.
        backupImageView?.removeCallbacks(fadeOutRunnable)
    }

    /**
     * Held as a single field instance, so hideBackupImage can pass the same object to
     * removeCallbacks. When run, it fades the backup image out over 500 ms at constant speed and
     * dismisses the popup when the fade ends.
     */
    private val fadeOutRunnable: Runnable = object : Runnable {
        override fun run() {
            ObjectAnimator.ofFloat(backupImageView, View.ALPHA, 1.0f, 0.0f).apply {
                setDuration(500)
                interpolator = LinearInterpolator()
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        model?.popup()?.dismiss()
                    }
                })
                start()
            }
        }
    }
}
