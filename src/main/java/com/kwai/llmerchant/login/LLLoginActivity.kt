/*
 * Hosts the phone login screen as one lazily created fragment and turns login outcomes into
 * analytics events and a closing transition. reportLoginResult flattens a CodeResponse into plain
 * fields for reportLoginEvent. reportLoginEvent builds a Bundle for the generic LOGIN_OR_SIGNUP
 * event and, on any non-success, also logs a custom failure event. onLoginSucceeded hands the user
 * info to LoginMessages, shows a toast, dispatches LOGIN_SUCCESS and finishes the activity. Every
 * method first offers its call to PatchProxy and returns early when PatchProxy handles it.
 */
package com.kwai.llmerchant.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.login.LoginMessages
import base.CommentTextPresenter
import com.kuaishou.llcrm.R
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import crypto.EncryptUtils
import appenv.AppEnv
import events.EndCallback
import com.google.gson.JsonObject
import logging.EventLogger
import response.CodeResponse
import toast.impl.ToastPopup
import app.evmero.config.PageTag

class LLLoginActivity : CommentTextPresenter() {
    /**
     * Cached so that repeated calls to getPhoneLoginFragment hand back the same
     * LLPhoneLoginFragment instance.
     */
    private var phoneLoginFragment: LLPhoneLoginFragment? = null
    /**
     * Stays null until createFragment runs, and only this class can assign it.
     */
    var currentFragment: Fragment? = null
        private set
    private val logTag = "LLLoginActivity"

    override fun createFragment(): Fragment {
        // When PatchProxy.apply returns anything other than the PatchProxyResult class marker,
        // that value is returned as the fragment and the code below is skipped.
        val result: Any? = PatchProxy.apply(null, this, LLLoginActivity::class.java, "1")
        if (result !== PatchProxyResult::class.java) {
            return result as Fragment
        }

        // Records the handed-out fragment so that outside callers can read which fragment is on
        // screen.
        currentFragment = getPhoneLoginFragment()
        return currentFragment as Fragment
    }

    private fun getPhoneLoginFragment(): Fragment {
        val result: Any? = PatchProxy.apply(null, this, LLLoginActivity::class.java, "5")
        if (result !== PatchProxyResult::class.java) {
            return result as Fragment
        }
        // The fragment is created on the first call only; later calls return the same object.
        if (phoneLoginFragment == null) {
            phoneLoginFragment = LLPhoneLoginFragment()
        }
        return phoneLoginFragment as LLPhoneLoginFragment
    }

    fun reportCurrentPage() {
        if (PatchProxy.applyVoid(null, this, LLLoginActivity::class.java, "3")) {
            return
        }

        // The page is logged before navigateBack, so the event names the page being left rather
        // than the one returned to.
        val pageTag = currentPage
        EventLogger.logPage(pageTag)
        navigateBack()
    }

    fun onLoginSucceeded(data: CodeResponse.OtpUserInfo?) {
        if (PatchProxy.applyVoidOneRefs(
                data,
                this,
                LLLoginActivity::class.java,
                "4"
            )
        ) {
            return
        }
        // LoginMessages receives the user info before the toast, the LOGIN_SUCCESS dispatch and
        // finish, so listeners run while the activity is still open.
        LoginMessages.onLoginSucceeded(data)

        ToastPopup.makeTextByText(
            R.drawable.none,
            resources.getString(R.string.ll_login_tip_success)
        )

        EndCallback.dispatch(AppEnv.LOGIN_SUCCESS)

        // Sets the fade_in and splash_hide animation pair for the transition as this activity
        // closes.
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.splash_hide
        )
        finish()
    }

    fun reportLoginResult(
        pageTag: PageTag,
        source: String,
        status: String,
        loginResponse: CodeResponse?,
        phone: String?,
    ) {
        if (PatchProxy.isSupport(LLLoginActivity::class.java) && PatchProxy.applyVoid(
                arrayOf(pageTag, source, status, loginResponse, phone),
                this,
                LLLoginActivity::class.java,
                "6"
            )
        ) {
            return
        }

        // A null response gives null msg, code and isSuccess; reportLoginEvent then counts it as a
        // failure with fail_code 0.
        val msg: String? = loginResponse?.msg
        val code: Int? = loginResponse?.code
        val isSuccess: Boolean? = loginResponse?.isSuccess
        reportLoginEvent(
            pageTag, source, status,
            msg,
            code,
            phone,
            isSuccess,
            loginResponse?.data?.userInfo?.userName,
            loginResponse?.data?.userInfo?.identityId
        )
    }

    /**
     * The defaults are code 0 and isSuccess false, so a caller that omits isSuccess logs a
     * failure.
     */
    fun reportLoginEvent(
        pageTag: PageTag,
        source: String,
        status: String,
        msg: String?,
        code: Int? = 0,
        phone: String?,
        isSuccess: Boolean? = false,
        name: String? = null,
        identityId: String? = null,
    ) {
        if (PatchProxy.isSupport(LLLoginActivity::class.java) && PatchProxy.applyVoid(
                arrayOf(pageTag, source, status, msg, code, phone, isSuccess, name, identityId),
                this,
                LLLoginActivity::class.java,
                "7"
            )
        ) {
            return
        }

        val loginArg = Bundle()
        loginArg.putString("login_result_type", source)
        loginArg.putString("status", status)

        // Report login event to Evmero.
        if (isSuccess != true) {
            // A null code is reported as 0; for example, code null and isSuccess false give
            // fail_code 0 in both the Bundle and the custom event.
            val failCode: Int = code ?: 0

            loginArg.putInt("fail_code", failCode)
            loginArg.putString("fail_reason", msg)

            reportOtpLoginFailedEvent(status, failCode, msg, phone)
        } else {
            loginArg.putString("user_name", name)
            loginArg.putString("user_id", identityId)
            // fail_reason is set on success as well, so the key is present in every
            // LOGIN_OR_SIGNUP event.
            loginArg.putString("fail_reason", "SUCCESS")
        }

        // The isError flag is true when isSuccess is false or null, matching the branch taken
        // above.
        EventLogger.logGenericEvent(
            "LOGIN_OR_SIGNUP",
            pageTag,
            loginArg,
            isSuccess != true // isError
        )
    }

    private fun reportOtpLoginFailedEvent(
        status: String,
        failCode: Int,
        msg: String?,
        phone: String?,
    ) {
        if (PatchProxy.isSupport(LLLoginActivity::class.java) && PatchProxy.applyVoidFourRefs(
                status,
                failCode,
                msg,
                phone,
                this,
                LLLoginActivity::class.java,
                "8"
            )
        ) {
            return
        }
        // Builds the LOGIN_FAILED_EVENT payload as a JSON string; the phone is passed through
        // EncryptUtils.encrypt and is not logged as given.
        val jsonObject = JsonObject()
        jsonObject.addProperty("fail_code", failCode)
        jsonObject.addProperty("fail_reason", msg)
        jsonObject.addProperty("status", status)
        jsonObject.addProperty("encryptPhone", EncryptUtils.encrypt(phone, ""))
        EventLogger.logCustomEvent("LOGIN_FAILED_EVENT", jsonObject.toString())
    }

    override fun getPageName(): String? {
        return "SYVORA_CRM_LOGIN_OR_SIGNUP"
    }

    override fun applyWindowSettings() {}

    companion object {
        /**
         * Argument key under which LLOtpFragment reads the CodeResponse that carries the OTP
         * ticket.
         */
        val otpParamsKey = "KEY_OTP_PARAMS"
        val phoneKey = "KEY_PHONE"
    }
}
