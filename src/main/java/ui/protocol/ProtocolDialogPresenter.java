/*
 * Builds and runs the login protocol popup. onCreateView inflates the layout, keeps the tip view
 * and both buttons, fills the tip text and attaches the agree, disagree and touch-dimming
 * listeners. Those listeners call back into dismissPopup and read these fields, so onCreateView
 * must run before any click. onDismiss turns agreement off and clears the tip. Each method first
 * lets PatchProxy replace its body.
 */
package ui.protocol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.textview.SizeAdjustableTextView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import layout.LayoutInflaterHelper;

import app.login.ProtocolDialogHelper;

// Popup presenter for protocol text
public class ProtocolDialogPresenter implements PopupInterface.ViewCallback {

    /**
     * Set in onCreateView and also read by the disagree and touch-dimming listeners.
     */
    public TextView negativeButton;

    /**
     * May be null; every use checks it first.
     */
    public ProtocolDialogPresenter.ProtocolListener listener;
    public TextView positiveButton;
    /**
     * Stored only in onCreateView; until then dismissPopup does nothing.
     */
    public com.kwai.library.widget.popup.common.Popup popup;
    public SizeAdjustableTextView tipView;
    public String positiveText;
    /**
     * Closes only an existing popup that is showing, so a second call does nothing.
     */
    public final void dismissPopup(TextView button) {
        if (PatchProxy.applyVoidOneRefs(button, this, ProtocolDialogPresenter.class, "3")) {
            return;
        }
        com.kwai.library.widget.popup.common.Popup popup = this.popup;
        if (popup != null && popup.isShowing()) {
            this.popup.dismiss();
        }
    }

    public ProtocolDialogPresenter(ProtocolDialogPresenter.ProtocolListener listener) {
        // Delegates with a built-in default label for the positive button.
        this(listener, "\u540c\u610f\u5e76\u767b\u5f55");
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, ProtocolDialogPresenter.class, "2")) {
            return;
        }
        ProtocolDialogPresenter.ProtocolListener protocolListener = this.listener;
        if (protocolListener != null) {
            protocolListener.setAgreeEnabled(false);
        }

        // Clears the text and movement method so the tip keeps nothing from this showing.
        if (this.tipView != null) {
            this.tipView.setText("");
            this.tipView.setMovementMethod(null);
        }
    }

    public ProtocolDialogPresenter(ProtocolDialogPresenter.ProtocolListener listener, String positiveText) {
        this.listener = listener;
        this.positiveText = positiveText;
    }

    @Override
    @androidx.annotation.NonNull
    public View onCreateView(@androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup popup, @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup container, Bundle savedInstanceState) {
        Object apply = PatchProxy.applyFourRefs(popup, inflater, container, savedInstanceState, this, ProtocolDialogPresenter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        View root = LayoutInflaterHelper.inflate(inflater, R.layout.login_protocol_dialog, container, false);
        // A clickable root takes taps itself instead of passing them to views behind it.
        root.setClickable(true);
        ProtocolDialogPresenter.ProtocolListener protocolListener = this.listener;
        if (protocolListener != null) {
            protocolListener.onShow();
        }
        // If PatchProxy handles key 4, this binding is skipped, and the patch must set tipView and
        // both buttons because later lines use them without null checks.
        if (!PatchProxy.applyVoidOneRefs(root, this, ProtocolDialogPresenter.class, "4")) {
            // 8 is View.GONE, so the checkbox takes up no space.
            root.findViewById(R.id.protocol_checkbox).setVisibility(8);
            this.tipView = root.findViewById(R.id.protocol_tip);
            this.positiveButton = root.findViewById(R.id.protocol_dialog_positive);
            this.negativeButton = root.findViewById(R.id.protocol_dialog_negative);
            // 17 is Gravity.CENTER, and unit 2 is TypedValue.COMPLEX_UNIT_SP, which gives 14sp.
            this.tipView.setGravity(17);
            this.tipView.setTextSize(2, 14f);

        }
        this.popup = popup;
        ProtocolDialogHelper.setupProtocolText(root.getContext(), this.tipView);
        this.positiveButton.setText(this.positiveText);
        this.positiveButton.setOnClickListener(new AgreeClickListener(this));
        this.negativeButton.setOnClickListener(new DisagreeClickListener(this));
        // Only the negative button dims on touch; its touch listener returns false, so the click
        // still fires.
        this.negativeButton.setOnTouchListener(new TouchAlphaListener(this));
        return root;
    }

    /**
     * Gets onShow when the view is created, setAgreeEnabled(true) on agree and
     * setAgreeEnabled(false) on dismiss.
     */
    public interface ProtocolListener {
        void setAgreeEnabled(boolean enable);

        void onShow();
    }
}
