/*
 * Hosts one KrnMultiTabFragment built from the LaunchModel2 in the intent extra "rn_launch_model",
 * and sets up window styling and swipe-back before the base activity is created. onCreate reads
 * the launch model and then calls init. init creates the swipe layout, turns swipe-back and the
 * swipe controller off, and applies the status bar style chosen by the themeStyle bundle value.
 * Every method except the constructor returns early when PatchProxy reports that it handled the
 * call.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import uikit.SwipeLayoutFactory;
import uikit.WindowBarUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.SwipeLayout;

import intents.IntentUtils;
import app.ui.StatusBarUtils;
import util.StringUtils;
import util.ThreadUtils;

import singlefragment.SingleFragmentActivity;

import config.KrnPageConfig;
import krnlog.KrnLogTags;
import log.KLog;

import media.LaunchModel2;

import backpress.BackPressHandler;
import swipe.SwipeSupport;
import tabsupport.SwipeBackRunnable;
import daynight.DayNightUrlHelper;
import androidx.core.view.WindowCompat;

public class KrnMultiTabActivity extends SingleFragmentActivity implements SwipeSupport, BackPressHandler {
    public LaunchModel2 launchModel;
    public SwipeLayout swipeLayout;
    public String themeStyle;

    public KrnMultiTabActivity() {
        // Style "1" is kept when there is no launch model, and it is also the fallback when the
        // bundle has no themeStyle key.
        themeStyle = "1";
    }

    @Override
    public boolean isSwipeEnabled() {
        Object result = PatchProxy.apply(null, this, KrnMultiTabActivity.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Before init has created swipeLayout, swipe is reported as enabled.
        if (swipeLayout != null) {
            return swipeLayout.isEnabled();
        }
        return true;
    }

    @Override
    public Fragment createFragment() {
        Object result = PatchProxy.apply(null, this, KrnMultiTabActivity.class, "5");
        if (result != PatchProxyResult.class) {
            return (Fragment) result;
        }
        // launchModel is whatever onCreate read from the intent, and it is null if the extra was
        // absent.
        KrnMultiTabFragment rnFragment = KrnMultiTabFragment.newInstance(launchModel);
        rnFragment.getRnFragment().setAttachedWindow(getWindow());
        return rnFragment;
    }

    @Override
    public boolean handleBackPressed() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabActivity.class, "8")) {
            return true;
        }
        // Both paths report the back press as handled, and the base activity's onBackPressed does
        // the actual work.
        super.onBackPressed();
        return true;
    }


    @Override
    public boolean isCustomImmersiveMode() {
        Object result = PatchProxy.apply(null, this, KrnMultiTabActivity.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Only styles "1" and "3" count as custom immersive; style "2" also lays out behind the
        // system bars but returns false here.
        return StringUtils.equals(themeStyle, "1") || StringUtils.equals(themeStyle, "3");
    }

    @Override
    public void setSwipeBackEnabled(boolean enabled) {
        if (PatchProxy.isSupport(KrnMultiTabActivity.class) && PatchProxy.applyVoidOneRefs(enabled, this, KrnMultiTabActivity.class, "9")) {
            return;
        }
        // The change is handed to ThreadUtils.postToMain instead of being applied inline, and
        // subclasses override this method to post a different runnable.
        ThreadUtils.postToMain(new SwipeBackRunnable(this, enabled));
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        if (PatchProxy.applyVoidOneRefs(outState, this, KrnMultiTabActivity.class, "6")) {
            return;
        }
        // When the config switch is on, super is skipped, so nothing at all is written to
        // outState.
        if (KrnPageConfig.isStateSaveDisabled()) {
            KLog.INSTANCE.info(KrnLogTags.TAG, "强制页面不保存任何状态");
            return;
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, KrnMultiTabActivity.class, "1")) {
            return;
        }
        // init reads launchModel through initImmersiveMode, so the extra has to be read before
        // init runs.
        launchModel = (LaunchModel2) IntentUtils.getExtra(getIntent(), "rn_launch_model");
        init();
        super.onCreate(bundle);
    }

    protected void init() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabActivity.class, "2")) {
            return;
        }
        initSwipeLayout();

        initImmersiveMode();



        // This runs after initSwipeLayout, so swipe is off on two fronts: swipe-back through that
        // method and the swipe controller here.
        getSwipeController().setEnabled(false);
    }

    private void initImmersiveMode() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabActivity.class, "4")) {
            return;
        }
        if (launchModel != null) {
            themeStyle = launchModel.getBundle().getString("themeStyle", "1");
        }
        // Style 1 makes the status bar transparent and passes the inverse of night mode along.
        // Styles 2 and 3 make the decor stop fitting system windows and make the bars transparent,
        // and style 3 also clears the status bar color directly. Any other value leaves the window
        // unchanged.
        if (StringUtils.equals(themeStyle, "1")) {
            StatusBarUtils.setStatusBar(this, Color.TRANSPARENT, !DayNightUrlHelper.isNightMode(), true);
        } else if (StringUtils.equals(themeStyle, "2") && getWindow() != null) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowBarUtils.setBarColor(getWindow(), Color.TRANSPARENT);
        } else if (StringUtils.equals(themeStyle, "3") && getWindow() != null) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowBarUtils.setBarColor(getWindow(), Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    private void initSwipeLayout() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabActivity.class, "3")) {
            return;
        }
        swipeLayout = SwipeLayoutFactory.create(this);
        setSwipeBackEnabled(false);
    }
}
