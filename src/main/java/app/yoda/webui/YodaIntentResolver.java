/*
 * Implements the Yoda plugin entry: it supplies the init module and turns an app id into an Intent
 * that opens the Yoda web view activity. resolveIntent finds the URL for the id, through a
 * YodaSharedState hook or else through the app configs held by Yoda, then hands it to
 * createLaunchIntent. Every method except isAvailable lets PatchProxy return its own result first.
 */
package app.yoda.webui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.kwai.framework.init.InitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;
import com.velbeno.gifshow.webview.yoda.utils.YodaSharedState;

import utility.CollectionUtils;
import confighandler.AppConfigHandler;
import configmodel.AppConfigItem;
import androidx.annotation.NonNull;
import yodaplugin.YodaPlugin;

import java.util.List;

public class YodaIntentResolver implements YodaPlugin {
    @Override
    public InitModule createInitModule() {
        Object apply = PatchProxy.apply(null, this, YodaIntentResolver.class, "1");
        if (apply != PatchProxyResult.class) {
            return (InitModule) apply;
        }
        return new YodaInitModule();
    }

    @Override
    public boolean isAvailable() {
        // Always reports available, with no runtime check.
        return true;
    }

    @Override
    public Intent resolveIntent(Context context, @NonNull String appId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, appId, this, YodaIntentResolver.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Intent) applyTwoRefs;
        }
        List<String> hostList = YodaSharedState.hostList;
        // A hook on YodaSharedState with tag 1 may supply the URL directly, bypassing the config
        // scan.
        Object lookup = PatchProxy.applyOneRefs(appId, null, YodaSharedState.class, "1");
        String url = null;
        if (lookup != PatchProxyResult.class) {
            url = (String) lookup;
        } else {
            // Find the configured URL whose app id matches
            AppConfigHandler appConfigHandler = Yoda.get().getAppConfigHandler();
            // A null handler or an empty config list leaves url null, which ends in a null Intent.
            if (appConfigHandler != null) {
                List<AppConfigItem> list = appConfigHandler.getAppConfigs();
                if (!CollectionUtils.isEmpty(list)) {
                    for (AppConfigItem item : list) {
                        // The first non-null item whose app id matches wins, and later items with
                        // the same id are ignored.
                        if (item != null && TextUtils.equals(appId, item.appId)) {
                            url = item.url;
                            break;
                        }
                    }
                }
            }
        }
        // Covers both null and empty strings, so an item whose url is "" still yields null rather
        // than an Intent.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return createLaunchIntent(context, url, appId);
    }

    @Override
    @NonNull
    public Intent createLaunchIntent(Context context, @NonNull String url, @NonNull String appId) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(context, url, appId, this, YodaIntentResolver.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Intent) applyThreeRefs;
        }
        // The URL and app id go into a LaunchModel, which the activity's IntentBuilder turns into
        // the Intent for the given context.
        LaunchModel.Builder builder = new LaunchModel.Builder(url);
        builder.setAppId(appId);
        LaunchModel launchModel = builder.build();
        return new KwaiYodaWebViewActivity.IntentBuilder(context, launchModel).build();
    }
}
