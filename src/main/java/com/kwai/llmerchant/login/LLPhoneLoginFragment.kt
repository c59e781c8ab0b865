/*
 * Drives a phone-number login screen in two steps: the fetch-code controls send a verification
 * code to the entered number, and the confirm control submits the country code, phone and typed
 * code to log in. onViewCreated binds the views, prefills the last bound country code and phone,
 * and attaches watcher and listener objects that are handed the fragment itself. The selected
 * state of the icon from getPhoneClearIcon serves as agreement: when it is not selected, either
 * action first opens a protocol dialog and continues only after the user agrees. One
 * CountdownTimer, shared by both flows, relabels the fetch-code text each second and is cancelled
 * on send errors, on the hand-off to verification and in onDestroyView.
 */
package com.kwai.llmerchant.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import animation.AnimationHelper
import com.airbnb.lottie.LottieAnimationView
import com.kuaishou.llcrm.R
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.retrofit.model.KwaiException
import app.login.verify.CountdownTimer
import appenv.AppEnv
import errors.ErrorCodeHelper
import layout.LayoutInflaterHelper as ViewInflater
import login.otp.ui.CaptchaClearListener
import login.otp.ui.CaptchaFocusListener
import login.otp.ui.CaptchaTextWatcher
import login.otp.ui.PhoneClearListener
import login.otp.ui.PhoneFocusListener
import login.otp.ui.PhoneTextWatcher
import app.login.LoginLogger
import app.login.LoginMessages
import app.login.ProtocolDialogHelper
import app.login.ProtocolViewHolder
import response.CodeResponse
import preference.AppSharedPreference
import ui.protocol.ProtocolDialogPresenter
import toast.impl.ToastPopup
import utility.DisplayUtils
import util.StringUtils

class LLPhoneLoginFragment : LLLoginBaseFragment(), View.OnClickListener {
    companion object {
        const val COUNTDOWN_START = 3
        const val CODE_LENGTH_MIN = 6
        const val COUNTDOWN_SECONDS = 60
        /**
         * GRAY_TEXT_COLOR colors the fetch-code text while the countdown runs in onTick;
         * BLUE_TEXT_COLOR puts it back in resetFetchCodeButton.
         */
        val GRAY_TEXT_COLOR =
            Color.parseColor("#9C9C9C")
        val BLUE_TEXT_COLOR =
            Color.parseColor("#385080")
        /**
         * Passed as the tag argument to both reportLoginResult and reportLoginEvent in
         * requestSmsCode.
         */
        val LOGIN_TAG = "LOGIN"

        /**
         * Hint text given to the protocol dialog opened from the fetch-code path; the confirm path
         * builds its presenter without it.
         */
        const val agreementHint = "同意并获取验证码"
    }

    /**
     * These stay null until onViewCreated binds them, and each use goes through a safe call, so an
     * id missing from the layout leaves that behaviour inert instead of throwing.
     */
    private var countryCodeText: TextView? = null
    private var phoneEditText: EditText? = null
    private var removePhoneButton: View? = null
    private var fetchButtonText: TextView? = null
    private var fetchCodeButton: View? = null
    private var confirmButtonText: TextView? = null
    private var confirmButton: View? = null
    private var fetchProgressBar: LottieAnimationView? = null
    private var confirmProgressBar: LottieAnimationView? = null
    private var fetchCodeTextView: TextView? = null
    private var captchaInputView: View? = null
    private var captchaClearIcon: View? = null
    private var captchaEditText: EditText? = null
    private var passwordBottomLine: View? = null
    private var loginSuccessView: View? = null

    private var viewHolder: ProtocolViewHolder? = null
    /**
     * Snapshot of the inputs taken by requestSmsCode; phoneNumber is what the login callbacks
     * report and forward to the verification page through getPhoneNumber.
     */
    private var countryCode: String? = null
    private var phoneNumber: String? = null
    /**
     * Supplies the Lottie animation URL that showProgress loads each time a spinner is shown.
     */
    private val urlProvider = AnimationHelper()
    private var firstLoad = true
    private var isPhoneCodeEnabled = true
    /**
     * A single timer serves the whole fragment, so the start in loginByPhone and the cancels in
     * the error, verification and destroy paths all act on the same run.
     */
    private val countdownHelper = CountdownTimer()

    /**
     * These getters let code holding this fragment, such as the anonymous callbacks below, reach
     * views and state that are otherwise private.
     */
    fun getCaptchaClearIcon(): View? {
        return captchaClearIcon
    }

    fun getCaptchaEditText(): EditText? {
        return captchaEditText
    }

    fun getConfirmButtonText(): TextView? {
        return confirmButtonText
    }

    fun getFetchCodeTextView(): TextView? {
        return fetchCodeTextView
    }

    fun isPhoneCodeEnabled(): Boolean {
        return isPhoneCodeEnabled
    }

    fun getConfirmProgressBar(): LottieAnimationView? {
        return confirmProgressBar
    }

    fun getPhoneEditText(): EditText? {
        return phoneEditText
    }

    fun getRemovePhoneButton(): View? {
        return removePhoneButton
    }

    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    fun getCountdownHelper(): CountdownTimer {
        return countdownHelper
    }

    override fun getPageName(): String {
        return "SYVORA_MERCHANT_PHONE_LOGIN"
    }

    override fun getLoginType(): Int {
        return 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ViewInflater.inflate(inflater, R.layout.ll_phone_login_fragment, container, false)
    }

    /**
     * Cancelling before super.onDestroyView stops countdownCallback from rewriting
     * fetchCodeTextView while the view hierarchy is being torn down.
     */
    override fun onDestroyView() {
        getCountdownHelper().cancel()
        super.onDestroyView()
    }

    /**
     * Order matters here: both buttons start disabled, and the saved number is written into
     * phoneEditText before PhoneTextWatcher is attached, so that watcher is not called for the
     * restored text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countryCodeText = view.findViewById(R.id.country_code)
        phoneEditText = view.findViewById(R.id.phone_et)
        removePhoneButton = view.findViewById(R.id.remove_phone_num_btn)
        fetchButtonText = view.findViewById(R.id.fetch_btn_text)
        fetchCodeButton = view.findViewById(R.id.fetch_code_btn)
        confirmButtonText = view.findViewById(R.id.confirm_btn_text)
        confirmButton = view.findViewById(R.id.confirm_btn)
        fetchProgressBar = view.findViewById(R.id.fetch_progress_bar)
        confirmProgressBar = view.findViewById(R.id.confirm_progress_bar)
        captchaClearIcon = view.findViewById(R.id.captcha_code_icon_clear)
        captchaEditText = view.findViewById(R.id.captcha_code_et)
        fetchCodeTextView = view.findViewById(R.id.fetch_code_tv)
        captchaInputView = view.findViewById(R.id.captcha_code_input)
        passwordBottomLine = view.findViewById(R.id.password_et_bottom_line)
        loginSuccessView = view.findViewById(R.id.login_success)
        fetchCodeTextView?.setOnClickListener(this)
        fetchCodeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        view.findViewById<View>(R.id.left_btn)?.setOnClickListener(this)
        setConfirmEnabled(false)
        setFetchCodeEnabled(false)
        restoreRecentLoginStatus()
        initInputPhoneTab()

        // focus the phone input and bring up the keyboard
        if (activity != null && phoneEditText?.text != null) {
            // Focus or keyboard failures are only printed, so setup continues and initCodeInputTab
            // still runs.
            try {
                phoneEditText?.requestFocus()
                // Puts the cursor after any restored number; for example, an 11-digit prefilled
                // phone gets its selection at index 11.
                phoneEditText?.let { it.setSelection(it.text.length) }
                DisplayUtils.showSoftInput(activity, phoneEditText, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        initCodeInputTab()
        viewHolder = ProtocolViewHolder(view)
    }

    /**
     * Despite its name, this submits the login: it snapshots the country code, phone and typed
     * code, swaps the confirm label for its spinner and calls LoginMessages.forLogin. Nothing
     * happens unless the host is a GifshowActivity, while the result callbacks report and navigate
     * only when it is an LLLoginActivity.
     */
    fun requestSmsCode() {
        if (activity !is GifshowActivity) {
            return
        }
        confirmButtonText?.visibility = View.GONE
        showProgress(confirmProgressBar, true)
        countryCode = countryCodeText?.text?.toString()
        phoneNumber = phoneEditText?.text?.toString()
        val countryCode = countryCode
        val phoneNumber = phoneEditText?.text?.toString()

        val captchaEditText = captchaEditText?.text?.toString()

        // The listener restores the confirm label on every outcome except a direct success, where
        // the spinner is hidden and loginSuccessView is shown instead.
        val listener = object : LoginMessages.LoginListener {
            override fun onSuccess(response: CodeResponse?) {
                if (activity !is LLLoginActivity) {
                    return
                }
                val loginActivity = activity as LLLoginActivity
                loginActivity.reportLoginResult(
                    loginActivity.pageTag,
                    "SYVORA_CRM_LOGIN_OR_SIGNUP",
                    LOGIN_TAG,
                    response,
                    getPhoneNumber()
                )
                // Only an explicit true takes the verification branch; a null response or null
                // data falls to the else branch, so a null response shows loginSuccessView and
                // calls onLoginSucceeded(null). Clearing the typed code and cancelling the
                // countdown resets this screen before gotoVerificationCodePage.
                if (response?.data?.needOtpVerify == true) {
                    getConfirmButtonText()?.visibility = View.VISIBLE
                    getCaptchaEditText()?.setText("")
                    showProgress(getConfirmProgressBar(), false)
                    getCountdownHelper().cancel()

                    loginActivity.gotoVerificationCodePage(response, getPhoneNumber())
                } else {
                    loginSuccessView?.visibility = View.VISIBLE
                    showProgress(getConfirmProgressBar(), false)
                    loginActivity.onLoginSucceeded(response?.data?.userInfo)
                }
            }

            override fun onFailure(error: String?, code: Int?) {
                if (activity is LLLoginActivity) {
                    val loginActivity = activity as LLLoginActivity
                    loginActivity.reportLoginEvent(
                        loginActivity.pageTag,
                        "SYVORA_CRM_LOGIN_OR_SIGNUP",
                        LOGIN_TAG,
                        error,
                        code,
                        getPhoneNumber()
                    )
                }
                getConfirmButtonText()?.visibility = View.VISIBLE
                showProgress(getConfirmProgressBar(), false)
                // A null or empty error falls back to LoginMessages.getLoginFailMessage(); the
                // toast is skipped only if that fallback is null as well.
                val msg = if (StringUtils.isEmpty(error)) LoginMessages.getLoginFailMessage() else error
                if (msg != null) {
                    ToastPopup.makeTextByText(R.style.style_toast_text, msg)
                }
            }
        }

        LoginMessages.forLogin(countryCode, phoneNumber, captchaEditText, listener)

    }

    /**
     * Despite its name, this sends the verification code: it returns silently when the country
     * code or phone is empty, logs the start of login, shows the fetch spinner and calls
     * LoginMessages.sendCode. A successful reply swaps the fetch button for the code input and
     * confirm button and starts the 60-second countdown; an unsuccessful reply only toasts its
     * message.
     */
    fun loginByPhone() {
        if (StringUtils.isEmpty(countryCodeText?.text) || StringUtils.isEmpty(phoneEditText?.text)) {
            return
        }
        val activity = activity
        if (activity is GifshowActivity) {
            LoginLogger.reportStartLogin(activity, 0)
        }

        setLoading(true)
        val countryCode = countryCodeText?.text?.toString()
        val phoneNumber = phoneEditText?.text?.toString()

        LoginMessages.sendCode(countryCode, phoneNumber)
            .subscribe({ response ->
                // dismiss progressbar
                setLoading(false)

                if (!response.isSuccess()) {
                    val msg = response.message
                    if (msg != null) {
                        ToastPopup.makeTextByText(
                            R.style.style_toast_text,
                            msg
                        )
                    }
                } else {
                    // 显示验证码输入
                    DisplayUtils.setVisibility(fetchCodeButton, View.GONE, false)
                    DisplayUtils.setVisibility(captchaInputView, View.VISIBLE, false)
                    DisplayUtils.setVisibility(passwordBottomLine, View.VISIBLE, false)
                    DisplayUtils.setVisibility(confirmButton, View.VISIBLE, false)
                    getCountdownHelper().start(COUNTDOWN_SECONDS, countdownCallback)
                    getCaptchaEditText()?.requestFocus()
                }
                response.code
            }, { e ->
                val currentActivity = getActivity()
                if (currentActivity is GifshowActivity) {
                    val errorCode =
                        if (e is KwaiException) e.errorCode else ErrorCodeHelper.parseErrorCode(
                            e
                        )
                    LoginLogger.reportSendCodeEvent(currentActivity, false, "PHONE_CODE", errorCode)
                }
                getCountdownHelper().cancel()
                resetFetchCodeButton()
                setLoading(false)
                val message = e.message
                if (message != null) {
                    ToastPopup.makeTextByText(R.style.style_toast_text, message)
                }
            })
    }

    /**
     * Returns the fetch-code text to its clickable blue state; called by
     * countdownCallback.onFinish and by the send-code error path.
     */
    fun resetFetchCodeButton() {
        fetchCodeTextView?.setText(R.string.ll_login_fetch_code)
        fetchCodeTextView?.setEnabled(true)
        fetchCodeTextView?.setTextColor(BLUE_TEXT_COLOR)
    }

    fun setPhoneCodeEnabled(enabled: Boolean) {
        isPhoneCodeEnabled = enabled
    }

    /**
     * Prefills from AppSharedPreference; each value is applied only when it is non-empty, and a
     * prefilled phone also reveals removePhoneButton and moves the cursor to its end.
     */
    private fun restoreRecentLoginStatus() {
        val lastLoginPhoneNumberCountryCode =
            AppSharedPreference.getBindMobileCountryCode()
        if (!StringUtils.isEmpty(lastLoginPhoneNumberCountryCode)) {
            countryCodeText?.setText(lastLoginPhoneNumberCountryCode)
        }
        val lastLoginPhoneNumber =
            AppSharedPreference.getBindPhone()
        if (!StringUtils.isEmpty(lastLoginPhoneNumber)) {
            phoneEditText?.setText(lastLoginPhoneNumber)
            DisplayUtils.setVisibility(removePhoneButton, View.VISIBLE, true)
            if (phoneEditText != null && phoneEditText!!.getText() != null) {
                phoneEditText?.setSelection(phoneEditText!!.getText().length)
            }
        }
    }

    private fun initInputPhoneTab() {
        phoneEditText?.addTextChangedListener(PhoneTextWatcher(this))
        phoneEditText?.setOnFocusChangeListener(PhoneFocusListener(this))
        removePhoneButton?.setOnClickListener(PhoneClearListener(this))
    }

    private fun initCodeInputTab() {
        captchaEditText?.setOnFocusChangeListener(CaptchaFocusListener(this))
        captchaClearIcon?.setOnClickListener(CaptchaClearListener(this))
        captchaEditText?.addTextChangedListener(CaptchaTextWatcher(this))
    }

    /**
     * Acts only until the first call with false: from then on firstLoad stays false and every call
     * returns at once, so the fetch spinner and label are toggled only around the first send.
     */
    fun setLoading(loading: Boolean) {
        if (!firstLoad) return
        if (!loading) firstLoad = false
        showProgress(fetchProgressBar, loading)
        fetchButtonText?.setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    fun setConfirmEnabled(enabled: Boolean) {
        confirmButton?.isEnabled = enabled
        confirmButtonText?.isEnabled = enabled
    }

    /**
     * Disabling also hides fetchCodeTextView entirely rather than just disabling it.
     */
    fun setFetchCodeEnabled(enabled: Boolean) {
        fetchCodeButton?.isEnabled = enabled
        fetchButtonText?.isEnabled = enabled
        fetchCodeTextView?.visibility = (if (enabled) View.VISIBLE else View.GONE)
    }

    /**
     * Both fetch-code ids send a code, and confirm_btn logs in; either way the keyboard is hidden
     * first. If the clear icon is not selected and the activity is a GifshowActivity, a protocol
     * dialog opens, and the action runs only after setAgreeEnabled(true) marks the icon selected;
     * with any other activity the tap does nothing further.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fetch_code_btn, R.id.fetch_code_tv -> {
                val activity = activity
                if (activity != null) {
                    DisplayUtils.hideSoftInput(activity.window)
                }
                if (getPhoneClearIcon()?.isSelected == true) {
                    loginByPhone()
                } else {
                    if (activity is GifshowActivity) {
                        ProtocolDialogHelper.show(
                            activity,
                            ProtocolDialogPresenter(
                                object : ProtocolDialogPresenter.ProtocolListener {
                                    override fun setAgreeEnabled(changeStatus: Boolean) {
                                        if (changeStatus) {
                                            // If getPhoneClearIcon() returns null, apply is
                                            // skipped, and loginByPhone does not run even after
                                            // agreement; the confirm branch below behaves the same
                                            // way.
                                            getPhoneClearIcon()?.apply {
                                                setIconSelected(
                                                    this,
                                                    true
                                                )
                                                loginByPhone()
                                            }
                                        }
                                    }

                                    override fun onShow() {}
                                },
                                agreementHint
                            )
                        )
                    }
                }
            }
            R.id.confirm_btn -> {
                val activity = activity
                if (activity != null) {
                    DisplayUtils.hideSoftInput(activity.window)
                }
                if (getPhoneClearIcon()?.isSelected == true) {
                    requestSmsCode()
                } else {
                    if (activity is GifshowActivity) {
                        ProtocolDialogHelper.show(
                            activity,
                            ProtocolDialogPresenter(object : ProtocolDialogPresenter.ProtocolListener {
                                override fun setAgreeEnabled(changeStatus: Boolean) {
                                    if (changeStatus) {
                                        getPhoneClearIcon()?.apply {
                                            setIconSelected(this, true)
                                            requestSmsCode()
                                        }
                                    }
                                }

                                override fun onShow() {}
                            })
                        )
                    }
                }
            }
            R.id.left_btn -> activity?.finish()
            else -> {}
        }
    }

    /**
     * Started with COUNTDOWN_SECONDS by loginByPhone. Each tick disables and greys the fetch-code
     * text and labels it with the remaining count; for example, onTick(42) yields the refetch
     * string, then " (", the countdown string formatted with 42, then ")". onFinish makes it
     * clickable again.
     */
    val countdownCallback = object : CountdownTimer.CountdownListener {
        override fun onTick(i: Int) {
            getFetchCodeTextView()?.apply {
                setEnabled(false)
                setTextColor(GRAY_TEXT_COLOR)
                setText(
                    AppEnv.APP.getString(R.string.ll_login_refetch_code) + " (" + AppEnv.APP.getString(
                        R.string.ll_login_countdown_seconds,
                        i
                    ) + ")"
                )
            }
        }

        override fun onFinish() {
            resetFetchCodeButton()
        }
    }

    /**
     * clearAnimation runs in both branches; showing makes the view visible and loads animation 1
     * from urlProvider, while hiding only sets GONE.
     */
    fun showProgress(view: LottieAnimationView?, show: Boolean) {
        view?.clearAnimation()
        if (show) {
            view?.visibility = View.VISIBLE
            view?.setAnimationFromUrl(urlProvider.getAnimationUrl(1))
        } else {
            view?.visibility = View.GONE
        }
    }
}
