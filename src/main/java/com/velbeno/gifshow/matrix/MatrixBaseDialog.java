package com.velbeno.gifshow.matrix;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.push.model.KwaiPushMsgData;

import router.RouterLauncher;
import router3.RouteRequest;

/**
 * Base of the dialogs that show a push message: the subclass names its layout (M4), finds its views (L4),
 * sets its listeners (P4) and fills them (N4) from the message in the arguments (T4).
 */
public abstract class MatrixBaseDialog extends DialogFragment {
    public static final String KEY_PUSH_MSG_DATA = "push_msg_data";

    private View mRootView;

    public static Bundle arguments(KwaiPushMsgData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PUSH_MSG_DATA, data);
        return bundle;
    }

    public abstract int M4();

    public abstract void L4();

    public abstract void N4();

    public abstract void P4();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(M4(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L4();
        P4();
        N4();
    }

    /** The view of the dialog's layout with this id. */
    public View K4(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /** Closes the dialog. */
    public View.OnClickListener R4() {
        return v -> dismissAllowingStateLoss();
    }

    /** Opens the page of the message, then closes the dialog. */
    public View.OnClickListener S4() {
        return v -> {
            KwaiPushMsgData data = T4();
            Activity activity = getActivity();
            if (activity != null && data != null && !TextUtils.isEmpty(data.uri)) {
                RouterLauncher.launch(new RouteRequest(activity, data.uri), null);
            }
            dismissAllowingStateLoss();
        };
    }

    /** The message the dialog shows, or null when none was given. */
    public KwaiPushMsgData T4() {
        Bundle args = getArguments();
        return args == null ? null : (KwaiPushMsgData) args.getSerializable(KEY_PUSH_MSG_DATA);
    }

    /** Whether the dialog can still show: it is attached to a running activity. */
    public boolean U4() {
        Activity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing();
    }
}
