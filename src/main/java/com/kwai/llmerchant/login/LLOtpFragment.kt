/*
 * Collects an OTP code through VerificationCodeInputView and submits it for verification. The
 * input listener stores the completed code in otpCode and toggles the confirm button. Tapping
 * confirm hides the button label and starts a Lottie progress animation. It then passes the code
 * and the ticket from the CodeResponse in the fragment arguments to LoginMessages.verifyOtpCode,
 * with an OtpVerifyCallback built on this fragment. The back gesture and the left button both call
 * LLLoginActivity.reportCurrentPage when that activity is the host. View fields are filled in
 * onViewCreated and stay null before then.
 */
package com.kwai.llmerchant.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.airbnb.lottie.LottieAnimationView
import com.kuaishou.llcrm.R
import com.kwai.llmerchant.login.widget.VerificationCodeInputView
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.gifshow.recycler.fragment.BaseFragment
import app.login.LoginMessages
import response.CodeResponse
import layout.LayoutInflaterHelper
import login.otp.ui.OtpVerifyCallback
import animation.AnimationHelper
import utility.DisplayUtils

class LLOtpFragment : BaseFragment(), View.OnClickListener {
    private var codeInputView: VerificationCodeInputView? = null
    private var confirmButton: View? = null
    var progressView: LottieAnimationView? = null
    var loginSuccessView: View? = null
    private val animationHelper = AnimationHelper()
    var confirmButtonText: TextView? = null

    /**
     * Holds the last completed code; onIncomplete does not clear it, and only the disabled confirm
     * button stops an outdated value from being submitted.
     */
    var otpCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When PatchProxy returns anything other than the PatchProxyResult class marker, that
        // value becomes the fragment's view and inflation is skipped.
        val result: Any? = PatchProxy.applyThreeRefs(
            inflater,
            container,
            savedInstanceState,
            this,
            LLOtpFragment::class.java,
            "1"
        )
        if (result !== PatchProxyResult::class.java) {
            return result as View?
        }

        // OTP page layout
        return LayoutInflaterHelper.inflate(inflater, R.layout.ll_otp_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, LLOtpFragment::class.java, "2")) {
            return
        }
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the view lifecycle, so it is dropped when the view's owner
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (PatchProxy.applyVoid(null, this, this::class.java, "1")) {
                        return
                    }

                    (activity as? LLLoginActivity)?.reportCurrentPage()
                    // The callback removes itself after reporting, so a second back press goes to
                    // the next registered callback or to default handling.
                    remove()
                }

            })

        // If R.id.otp_code is missing, the safe call leaves codeInputView null and no input
        // listener is attached, so confirm stays disabled.
        this.codeInputView = view.findViewById<VerificationCodeInputView>(R.id.otp_code)?.apply {
            setOnInputListener(object : VerificationCodeInputView.OnInputListener {
                override fun onComplete(content: String) {
                    if (PatchProxy.applyVoidOneRefs(content, this, this::class.java, "1")) {
                        return
                    }
                    // The code is stored before confirm is enabled, so a tap always finds the
                    // completed value.
                    otpCode = content
                    setConfirmEnabled(true)
                }

                override fun onIncomplete() {
                    if (PatchProxy.applyVoid(null, this, this::class.java, "2")) {
                        return
                    }
                    setConfirmEnabled(false)
                }

            })
        }

        // The nullable casts leave a field null when its id is absent instead of throwing.
        this.confirmButtonText = view.findViewById(R.id.confirm_btn_text) as TextView?
        this.confirmButton = view.findViewById(R.id.confirm_btn) as View?
        this.progressView = view.findViewById(R.id.confirm_progress_bar) as LottieAnimationView?
        this.loginSuccessView = view.findViewById(R.id.login_success) as View?

        setConfirmEnabled(false)

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        view.findViewById<View>(R.id.left_btn)?.setOnClickListener(this)
        this.confirmButton?.setOnClickListener(this)
    }

    fun setConfirmEnabled(enabled: Boolean) {
        // PatchProxy is consulted only when isSupport reports that it handles this class.
        if (PatchProxy.isSupport(LLOtpFragment::class.java) && PatchProxy.applyVoidOneRefs(
                enabled,
                this,
                LLOtpFragment::class.java,
                "4"
            )
        ) {
            return
        }
        // The button and its label are toggled together, so the text styling follows the enabled
        // state.
        confirmButton?.isEnabled = enabled
        confirmButtonText?.isEnabled = enabled
    }

    override fun getCategory(): Int {
        return 1
    }

    override fun getPageName(): String {
        return "LLOTPFragment"
    }

    override fun onClick(v: View?) {
        if (PatchProxy.applyVoidOneRefs(v, this, LLOtpFragment::class.java, "3")) {
            return
        }

        // A null view or any other id matches neither branch, so the click is ignored.
        val isConfirmButton: Boolean = (v?.id == R.id.confirm_btn)

        when {
            isConfirmButton -> {
                // The status bar is made transparent before the request starts.
                activity?.let { DisplayUtils.setStatusBarTransparent(it.window) }
                loginWithOtp()
            }

            v?.id == R.id.left_btn -> {
                (activity as? LLLoginActivity)?.reportCurrentPage()
            }
        }
    }

    private fun loginWithOtp() {
        if (PatchProxy.applyVoid(null, this, LLOtpFragment::class.java, "6")) {
            return
        }

        // Returns before touching the UI when the host is not a GifshowActivity, so the progress
        // animation only appears when a verification request is sent.
        if (activity !is GifshowActivity) {
            return
        }
        confirmButtonText?.visibility = View.GONE
        showProgress(progressView, true)

        // Reads the CodeResponse stored under LLLoginActivity.otpParamsKey; missing arguments or a
        // missing key give a null ticket, which is still passed on.
        val otpResponse: CodeResponse? =
            arguments?.get(LLLoginActivity.otpParamsKey) as CodeResponse?
        val ticket: String? = otpResponse?.data?.ticket
        val callback = OtpVerifyCallback(this)
        LoginMessages.verifyOtpCode(otpCode, ticket, callback)
    }

    fun showProgress(progressBarView: LottieAnimationView?, show: Boolean) {
        if (PatchProxy.isSupport(LLOtpFragment::class.java) && PatchProxy.applyVoidTwoRefs(
                progressBarView,
                java.lang.Boolean.valueOf(show),
                this,
                LLOtpFragment::class.java,
                "7"
            )
        ) {
            return
        }
        // Any running animation is cleared first, so both hiding and restarting begin from a
        // stopped view.
        progressBarView?.clearAnimation()
        if (!show) {
            progressBarView?.visibility = View.GONE
            return
        }
        progressBarView?.visibility = View.VISIBLE
        // The animation is loaded again from the URL that AnimationHelper returns each time the
        // progress view is shown.
        progressBarView?.setAnimationFromUrl(
            animationHelper.getAnimationUrl(1)
        )
    }

    companion object keys {
        val pageName = "SYVORA_CRM_OTP_LOGIN"
        private val otpLength = 6
        val wrongOtpMessage = "OTP码错误"
        val otpLoginAction = "OTP_LOGIN"
    }
}
