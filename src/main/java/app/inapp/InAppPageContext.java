/*
 * Answers the in-app library's context queries from the global ActivityContext: application
 * context, current activity, foreground state and a page name. getCurrentPageName picks the name
 * by the kind of the current activity. An Rn activity gives a krn_ name built from its launch
 * model. The other special activity class gives its period manager's page name. Any other activity
 * gives its simple class name, and no activity at all gives an empty string. Each query except
 * getAppContext can be answered by its PatchProxy hook first.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.inapp.InAppInitModule;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.common.DialogCallback;
import app.common.PageNameFormat;
import app.inapp.api.InAppContextProvider;

import media.LaunchModel2;

public class InAppPageContext implements InAppContextProvider {

    @Override
    @androidx.annotation.NonNull
    public Context getAppContext() {
        // Returns the static context held on DialogCallback, with no hook check.
        return DialogCallback.context;
    }

    @Override
    public Activity getCurrentActivity() {
        Object r0 = PatchProxy.apply(null, this, InAppPageContext.class, "1");
        if (r0 != PatchProxyResult.class) {
            return (Activity) r0;
        }
        return ActivityContext.getInstance().getCurrentActivity();
    }

    @Override
    public boolean isAppOnForeground() {
        Object r0 = PatchProxy.apply(null, this, InAppPageContext.class, "3");
        if (r0 != PatchProxyResult.class) {
            return (Boolean) r0;
        }
        return ActivityContext.getInstance().isAppOnForeground();
    }

    @Override
    public String getCurrentPageName() {
        String fallback = null;
        Object r0 = PatchProxy.apply(null, this, InAppPageContext.class, "2");
        if (r0 != PatchProxyResult.class) {
            return (String) r0;
        }
        int state = InAppInitModule.initState;
        // The page-name logic is inlined from InAppInitModule, so that class's hook index 7 can
        // supply the name instead.
        Object patched = PatchProxy.apply(null, null, InAppInitModule.class, "7");
        String str;
        if (patched != PatchProxyResult.class) {
            str = (String) patched;
        } else {
            Activity c = ActivityContext.getInstance().getCurrentActivity();
            if (c instanceof KwaiRnActivity) {
                Bundle extras = c.getIntent().getExtras();
                // If the Rn activity's intent has no extras, control falls through to the
                // class-name branch below.
                if (extras != null) {
                    // A missing rn_launch_model parcelable leaves both format arguments null.
                    LaunchModel2 launchModel = (LaunchModel2) extras.getParcelable("rn_launch_model");
                    return PageNameFormat.format("krn_%s_%s", launchModel != null ? launchModel.getBundleId() : null,
                            launchModel != null ? launchModel.getComponentName() : fallback);
                }
            } else if (c instanceof GifshowActivity) {
                return ((GifshowActivity) c).getPeriodManager().getPageName();
            }
            // With no current activity, the name is the empty string rather than null.
            str = c == null ? "" : c.getClass().getSimpleName();
        }
        return str;
    }
}
