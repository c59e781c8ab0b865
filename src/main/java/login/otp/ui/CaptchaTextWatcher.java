package login.otp.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;

/**
 * Captcha field watcher: shows its clear icon while there is text and enables confirm once a
 * full-length code is typed for a usable phone.
 */
public final class CaptchaTextWatcher implements TextWatcher {
    public final LLPhoneLoginFragment fragment;

    public CaptchaTextWatcher(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s != null ? s.length() : 0;
        View clearIcon = fragment.getCaptchaClearIcon();
        EditText captcha = fragment.getCaptchaEditText();
        if (clearIcon != null) {
            boolean focused = captcha == null || captcha.hasFocus();
            clearIcon.setVisibility(length > 0 && focused ? View.VISIBLE : View.GONE);
        }
        fragment.setConfirmEnabled(fragment.isPhoneCodeEnabled() && length >= LLPhoneLoginFragment.CODE_LENGTH_MIN);
    }
}
