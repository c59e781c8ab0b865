package com.kwai.llmerchant.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.textview.SizeAdjustableTextView;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.login.ProtocolDialogHelper;

/**
 * Base of the login page fragments: the agreement row (a selectable icon and the agreement text
 * with its links). Logging in needs the icon selected.
 */
public abstract class LLLoginBaseFragment extends BaseFragment {
    private View agreementIcon;

    /** Login kind of the page, for logging (1 is the phone code login). */
    public abstract int getLoginType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agreementIcon = view.findViewById(R.id.protocol_checkbox_icon);
        if (agreementIcon != null) {
            agreementIcon.setOnClickListener(v -> setIconSelected(v, !v.isSelected()));
        }
        TextView protocolText = view.findViewById(R.id.protocol_text);
        if (protocolText instanceof SizeAdjustableTextView) {
            ProtocolDialogHelper.setupProtocolText(view.getContext(), (SizeAdjustableTextView) protocolText);
        }
    }

    /** The agreement icon; selected means the user agreed to the user agreement and privacy policy. */
    public View getPhoneClearIcon() {
        return agreementIcon;
    }

    public void setIconSelected(View icon, boolean selected) {
        if (icon != null) {
            icon.setSelected(selected);
        }
    }
}
