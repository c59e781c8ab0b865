package syvora.api;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.deeplink.UriRouter;
import service.ServiceLocator;

/**
 * The tip shown after a message was sent from outside the chat: one button that opens the chat page
 * (its URL through the app's URI router); the click is told to the caller's listener first.
 */
public final class ChatTipPopup {
    /** How long the tip stays, in ms. */
    public static final long SHOW_MS = 3000L;

    private ChatTipPopup() {
    }

    public static PopupWindow show(Activity activity, String buttonText, String url, View.OnClickListener clickListener) {
        TextView button = new TextView(activity);
        button.setText(buttonText);
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        PopupWindow popup = new PopupWindow(button, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        button.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            ((UriRouter) ServiceLocator.get(1313330233)).dispatch(activity, Uri.parse(url), null);
            popup.dismiss();
        });
        View anchor = activity.getWindow().getDecorView();
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        anchor.postDelayed(() -> {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }, SHOW_MS);
        return popup;
    }
}
