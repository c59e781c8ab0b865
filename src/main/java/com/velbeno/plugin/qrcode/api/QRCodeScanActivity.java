/*
 * Hosts one QRCodeManagerFragment as this activity's only fragment, passing the launching intent's
 * "tag" extra to it as an argument. The screen is kept on while the activity is shown, and its
 * page number, URL and page name all come from that fragment.
 */
package com.velbeno.plugin.qrcode.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;

import singlefragment.SingleFragmentActivity;

import util.IntentUtil;

public class QRCodeScanActivity extends SingleFragmentActivity {

    public static final int defaultResult = Activity.RESULT_CANCELED;

    public String tag;
    public BaseFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Fragment createFragment() {
        Intent intent = getIntent();
        tag = IntentUtil.getStringExtra(intent, "tag");
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);

        // Reuses the existing fragment if createFragment runs again and replaces its arguments
        // with the current tag.
        if (null == fragment) {
            fragment = new QRCodeManagerFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relies on createFragment having run first; before that, fragment is null and these getters
     * throw.
     */
    @Override
    public int getPage() {
        return fragment.getPage();
    }

    @Override
    public boolean isCustomImmersiveMode() {
        return true;
    }

    @Override
    public String getUrl() {
        return fragment.getUrl();
    }

    @Override
    public String getPageName() {
        return fragment.getPageName();
    }

}
