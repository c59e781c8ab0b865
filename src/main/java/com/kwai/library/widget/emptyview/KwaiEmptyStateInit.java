package com.kwai.library.widget.emptyview;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** Shared actions of empty-state views: the "check the network" link opens the network settings. */
public final class KwaiEmptyStateInit {
    public static final KwaiEmptyStateInit INSTANCE = new KwaiEmptyStateInit();

    private final View.OnClickListener networkResolveClickListener = view -> {
        Context context = view.getContext();
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    };

    private KwaiEmptyStateInit() {
    }

    /** The link of views in dark theme. */
    public View.OnClickListener getDarkNetworkResolveClickListener() {
        return networkResolveClickListener;
    }

    /** The link of views in light theme. */
    public View.OnClickListener getLightNetworkResolveClickListener() {
        return networkResolveClickListener;
    }
}
