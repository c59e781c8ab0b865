package login.otp.ui;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;

/**
 * Clear icon of the captcha field: empties it (confirm is then disabled by the text watcher) and
 * keeps the focus there.
 */
public final class CaptchaClearListener implements View.OnClickListener {
    public final LLPhoneLoginFragment fragment;

    public CaptchaClearListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditText captcha = fragment.getCaptchaEditText();
        if (captcha != null) {
            captcha.setText("");
            captcha.requestFocus();
        }
    }
}
