package com.kwai.kds.krn.api.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.kwai.llmerchant.tabview.LLKrnFragment;

import media.LaunchModel2;

/**
 * Full-screen host of one KRN page. The page comes from the "rn_launch_model" extra or else from
 * the intent's data URL, and is shown in an LLKrnFragment.
 * Stand-in for the KRN engine's page activity: the page's JS is not run (see
 * KrnReactContainerView).
 */
public class KwaiRnActivity extends FragmentActivity {
    /**
     * While set, pages hosting KRN content save no instance state, so they are rebuilt fresh
     * rather than restored with stale React views.
     */
    public static boolean forbidSaveState;

    private static final String FRAGMENT_TAG = "krn_page";

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, KwaiRnActivity.class);
        intent.setData(url != null ? Uri.parse(url) : null);
        return intent;
    }

    public LaunchModel2 getLaunchModel() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        LaunchModel2 model = intent.getParcelableExtra(LLKrnFragment.KEY_LAUNCH_MODEL);
        if (model == null && intent.getData() != null) {
            model = LLKrnFragment.createLaunchModel(intent.getData().toString());
        }
        return model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page fills the window's content frame, whose id stays the same across re-creation.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, LLKrnFragment.newInstance(getLaunchModel()), FRAGMENT_TAG)
                    .commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (!forbidSaveState) {
            super.onSaveInstanceState(outState);
        }
    }
}
