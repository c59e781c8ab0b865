/*
 * Works out the phone clear button's visibility again whenever the phone field gains or loses
 * focus, from the focus flag and the field's text.
 */
package login.otp.ui;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;

/**
 * Shows the phone clear button only while the phone field has focus and holds text.
 */
public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final LLPhoneLoginFragment fragment;

    public PhoneFocusListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View removeButton = fragment.getRemovePhoneButton();
        if (removeButton == null) {
            return;
        }
        EditText phone = fragment.getPhoneEditText();
        // A missing field or null text counts as empty; unlike in PhoneTextWatcher, whitespace
        // still counts as text here.
        boolean hasText = phone != null && phone.getText() != null && phone.getText().length() > 0;
        removeButton.setVisibility(hasFocus && hasText ? View.VISIBLE : View.GONE);
    }
}
