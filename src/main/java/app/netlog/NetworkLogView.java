/*
 * Floating debug view that shows network log text in a TextView inflated from a layout and
 * dismissed through DebugWindowManager. The close button both dismisses it and turns the network
 * log preference off, while the back key only dismisses it. The view takes focus on creation so
 * that key events, including back, reach dispatchKeyEvent.
 */
package app.netlog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugwindow.DebugWindowManager;

import app.krn.debug.KrnDebugPreferenceProvider;

public class NetworkLogView extends FrameLayout {

    public TextView titleView;
    public TextView logView;
    public ImageView closeButton;
    public View rootView;

    public void hide() {
        if (PatchProxy.applyVoid(null, this, NetworkLogView.class, "2")) {
            return;
        }
        DebugWindowManager.getInstance().dismiss();
    }

    public void setLogText(SpannableStringBuilder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, NetworkLogView.class, "3")) {
            return;
        }
        logView.setText(builder);
        // requestLayout asks for a new layout pass after the text changes, so the view can resize
        // to the new content.
        requestLayout();
    }

    public NetworkLogView(@androidx.annotation.NonNull Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.network_log_view, this);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        // Without focus this view would not receive key events, and the back key handling in
        // dispatchKeyEvent would never run.
        rootView.requestFocus();
        titleView = rootView.findViewById(R.id.network_log_title);
        logView = rootView.findViewById(R.id.network_log);
        closeButton = rootView.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                    return;
                }
                hide();
                // Disabling the preference after hiding keeps the log off until it is enabled
                // again, unlike the back key path, which leaves the preference unchanged.
                KrnDebugPreferenceProvider.getPreference().setNetworkLogEnabled(false);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, NetworkLogView.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            hide();
            // Returning true consumes the back key so it goes no further; every other key takes
            // the normal dispatch through the superclass.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
