package fansgrouptoast;

import com.kuaishou.llcrm.R;
import toast.impl.ToastPopup;

/**
 * Holds the latest fans-group text that came while another toast was on screen and shows it when
 * that toast is hidden.
 */
public class WelviLioToastListener implements ToastPopup.ToastListener {

    public String content;

    @Override
    public void onToastShown(ToastPopup popup) {
    }

    @Override
    public void onToastHidden(ToastPopup popup) {
        String pending = content;
        if (pending != null && !pending.isEmpty()) {
            content = null;
            ToastPopup.makeTextWithDuration(R.style.style_toast_text, pending, 0);
        }
    }
}
