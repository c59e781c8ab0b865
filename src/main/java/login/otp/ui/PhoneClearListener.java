package login.otp.ui;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;

/**
 * Clear button of the phone field: empties it (the text watcher then disables the actions) and
 * keeps the focus there.
 */
public final class PhoneClearListener implements View.OnClickListener {
    public final LLPhoneLoginFragment fragment;

    public PhoneClearListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditText phone = fragment.getPhoneEditText();
        if (phone != null) {
            phone.setText("");
            phone.requestFocus();
        }
    }
}
