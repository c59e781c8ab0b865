package hn;

/** The privacy consent dialog. */
public class PrivacyDialog {

    /** A button of the dialog was clicked. */
    public interface OnButtonClickListener {
        void onClick();
    }
}
