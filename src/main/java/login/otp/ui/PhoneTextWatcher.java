/*
 * After each edit of the phone field, derives one hasPhone flag. It passes that flag to the clear
 * button and to the phone-code and fetch-code switches, and combines it with the captcha length
 * for the confirm button.
 */
package login.otp.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;

/**
 * Phone field watcher: a non-empty phone shows the clear button and enables fetching a code; the
 * confirm button needs the phone and a full-length captcha.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final LLPhoneLoginFragment fragment;

    public PhoneTextWatcher(LLPhoneLoginFragment fragment) {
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
        // The text is trimmed, so a phone of only spaces counts as empty and disables every
        // action.
        boolean hasPhone = s != null && s.toString().trim().length() > 0;
        View removeButton = fragment.getRemovePhoneButton();
        if (removeButton != null) {
            removeButton.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        }
        fragment.setPhoneCodeEnabled(hasPhone);
        fragment.setFetchCodeEnabled(hasPhone);
        EditText captcha = fragment.getCaptchaEditText();
        int captchaLength = captcha != null && captcha.getText() != null ? captcha.getText().length() : 0;
        // Confirm needs both; for example, with CODE_LENGTH_MIN at 4, a 4-character captcha
        // enables it only while hasPhone is true.
        fragment.setConfirmEnabled(hasPhone && captchaLength >= LLPhoneLoginFragment.CODE_LENGTH_MIN);
    }
}
