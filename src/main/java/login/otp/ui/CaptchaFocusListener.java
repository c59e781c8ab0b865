/*
 * Each time the captcha field gains or loses focus, works out the clear icon's visibility again
 * from the focus flag and the field's current text.
 */
package login.otp.ui;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;

/**
 * Shows the captcha clear icon only while the captcha field has focus and holds text.
 */
public final class CaptchaFocusListener implements View.OnFocusChangeListener {
    public final LLPhoneLoginFragment fragment;

    public CaptchaFocusListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View clearIcon = fragment.getCaptchaClearIcon();
        // There is nothing to show or hide when the fragment has no clear icon.
        if (clearIcon == null) {
            return;
        }
        EditText captcha = fragment.getCaptchaEditText();
        // A missing field or null text counts as empty, so the icon is hidden.
        boolean hasText = captcha != null && captcha.getText() != null && captcha.getText().length() > 0;
        clearIcon.setVisibility(hasFocus && hasText ? View.VISIBLE : View.GONE);
    }
}
