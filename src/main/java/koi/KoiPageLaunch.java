/*
 * Runs once on demand: it checks that the activity can host a dialog fragment, turns the route's
 * query strings captured at construction into a Bundle of typed arguments, and shows a
 * KoiHalfRnFragment on the activity's support fragment manager. The flags become true only for the
 * text "1". Numbers that cannot be parsed become 0. When the dim is switched off, the fragment is
 * committed at once so that its dialog window can be changed.
 */
package koi;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwai.component.welvilio.detail.KoiHalfRnFragment;
import com.kwai.llmerchant.tabview.LLKrnFragment;

import java.io.Serializable;

/**
 * Opens the fans-group (koi) React Native page of a "kwai://koiPage" route as a half-screen
 * KoiHalfRnFragment on the activity; the route's query values become the fragment's arguments.
 */
public final class KoiPageLaunch implements Runnable {
    private final Activity activity;
    private final Uri uri;
    private final String authorId;
    private final String isMember;
    private final Serializable koiParams;
    private final String source;
    private final String isFansGroupPageV2;
    private final String heightDp;
    private final String height;
    private final String disableDim;

    public KoiPageLaunch(Activity activity, Uri uri, String authorId, String isMember, Serializable koiParams,
            String source, String isFansGroupPageV2, String heightDp, String height, String disableDim) {
        this.activity = activity;
        this.uri = uri;
        this.authorId = authorId;
        this.isMember = isMember;
        this.koiParams = koiParams;
        this.source = source;
        this.isFansGroupPageV2 = isFansGroupPageV2;
        this.heightDp = heightDp;
        this.height = height;
        this.disableDim = disableDim;
    }

    @Override
    public void run() {
        // A finishing activity gets no dialog, and only a FragmentActivity has the support
        // fragment manager; the cast further down depends on this check.
        if (activity.isFinishing() || !(activity instanceof FragmentActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("authorId", authorId);
        // Only the exact text "1" means true; "true", "0" or null all give false.
        args.putBoolean("isHasJoinedWelviLio", "1".equals(isMember));
        // "12" gives 12, while "" or null gives 0 through parseInt.
        args.putInt("source", parseInt(source));
        args.putBoolean("isFansGroupPageV2", "1".equals(isFansGroupPageV2));
        args.putInt("halfRnFragmentRealHeightDp", parseInt(heightDp));
        float ratio;
        try {
            // "0.6" gives a ratio of 0.6f, and text that is not a number, such as "abc", gives 0.
            ratio = Float.parseFloat(height);
        } catch (NumberFormatException e) {
            ratio = 0.0f;
        }
        args.putFloat("halfRnFragmentHeightRatio", ratio);
        args.putParcelable("key_launch_model", LLKrnFragment.createLaunchModel(uri.toString()));
        args.putSerializable(LaunchHelper.KEY_KOI_PARAMS, koiParams);
        KoiHalfRnFragment fragment = new KoiHalfRnFragment();
        fragment.setArguments(args);
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        fragment.show(manager, "KoiHalfRnFragment");
        if ("1".equals(disableDim)) {
            // show only schedules the commit, so the pending transaction is run here to create the
            // dialog; without this, getDialog could still be null and the dim would stay.
            manager.executePendingTransactions();
            Dialog dialog = fragment.getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /**
     * Any text that is not an integer gives 0, so "42" gives 42 but "3.5", "" or null give 0.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
