/*
 * Login callback for OTP verification that updates an LLOtpFragment and its hosting
 * LLLoginActivity. On failure it reports the event, shows the confirm button, hides progress and
 * toasts the message. An empty message is replaced by a default text. On success it reports the
 * result, shows the success view, hides progress and passes the user info to the activity. Both
 * paths cast the fragment's activity to LLLoginActivity for reporting.
 */
package login.otp.ui

import android.view.View
import com.kuaishou.llcrm.R
import com.kwai.llmerchant.login.LLLoginActivity
import com.kwai.llmerchant.login.LLOtpFragment
import com.kwai.robust.PatchProxy
import com.velbeno.gifshow.activity.GifshowActivity
import login.logger.createPageTag
import response.CodeResponse
import login.request.LoginRequest.LoginCallback
import util.StringUtils
import toast.impl.ToastPopup

class OtpVerifyCallback constructor(
    val fragment: LLOtpFragment
) : LoginCallback {

    override fun onFailure(message: String?, codeValue: Int?) {
        if (PatchProxy.applyVoidTwoRefs(
                message,
                codeValue,
                this,
                OtpVerifyCallback::class.java,
                "2"
            )
        ) {
            return
        }
        (fragment.activity as LLLoginActivity).reportLoginEvent(
            pageTag = ((fragment.activity as GifshowActivity).createPageTag(pageName = LLOtpFragment.keys.pageName)),
            source = LLOtpFragment.keys.pageName,
            status = LLOtpFragment.keys.otpLoginAction,
            msg = message,
            code = codeValue,
            phone = fragment.arguments?.getString(LLLoginActivity.phoneKey)
        )

        fragment.confirmButtonText?.visibility = View.VISIBLE

        fragment.showProgress(fragment.progressView, false)

        // A null or empty message, for example "", is replaced with wrongOtpMessage before the
        // toast is shown.
        var msg = message
        if (StringUtils.isEmpty(msg)) {
            msg = LLOtpFragment.wrongOtpMessage
        }
        // let skips the toast only if msg is still null after the fallback.
        msg?.let {
            ToastPopup.makeTextByText(
                R.style.style_toast_text,
                it
            )
        }
    }

    override fun onSuccess(response: CodeResponse?) {
        if (PatchProxy.applyVoidOneRefs(
                response,
                this,
                OtpVerifyCallback::class.java,
                "1"
            )
        ) {
            return
        }
        (fragment.activity as LLLoginActivity).reportLoginResult(
            ((fragment.activity as GifshowActivity).createPageTag(pageName = LLOtpFragment.keys.pageName)),
            source = LLOtpFragment.keys.pageName,
            status = LLOtpFragment.keys.otpLoginAction,
            loginResponse = response,
            phone = fragment.arguments?.getString(LLLoginActivity.phoneKey)
        )
        fragment.loginSuccessView?.visibility = View.VISIBLE

        fragment.showProgress(fragment.progressView, false)
        // userInfo is passed as null when the response or its data is null.
        if (fragment.activity is LLLoginActivity) {
            (fragment.activity as LLLoginActivity).onLoginSucceeded(data = response?.data?.userInfo)
        }
    }


}
