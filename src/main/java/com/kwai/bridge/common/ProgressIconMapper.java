/*
 * Maps a progress fragment to an Observable of the icon drawable named in IconParams, for use in
 * an RxJava chain. A non-empty icon is loaded by ImageFetchAction with a three-second timeout. An
 * empty one yields the bundled kwai_icon drawable at once.
 */
package com.kwai.bridge.common;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import app.bridge.center.ImageFetchAction;
import app.misc2.ResourceUtils;
import textutil.StringUtils2;
import bridgebeans.IconParams;

public final class ProgressIconMapper implements Function {
    public ProgressIconMapper(CommonBridgeImpl owner, IconParams iconParams) {
        this.owner = owner;
        this.params = iconParams;
    }

    @Override
    public final Object apply(Object progress) {
        CommonBridgeImpl endCallback = owner;
        IconParams iconParams = params;
        ProgressFragment it = (ProgressFragment) progress;
        String icon = iconParams.icon;
        // A return other than PatchProxyResult.class from PatchProxy replaces the whole icon
        // lookup.
        Object patched = PatchProxy.applyOneRefs(icon, endCallback, CommonBridgeImpl.class, "25");
        if (patched != PatchProxyResult.class) {
            return (Observable) patched;
        }
        // Load the given icon with a timeout, or fall back to the bundled default icon
        return !StringUtils2.isEmpty(icon) ? Observable.create(new ImageFetchAction(endCallback, icon)).timeout(3000L, TimeUnit.MILLISECONDS) : Observable.just(ResourceUtils.getDrawable(com.kuaishou.llcrm.R.drawable.kwai_icon));
    }

    /**
     * Bridge instance passed to ImageFetchAction and used as the PatchProxy target.
     */
    public final CommonBridgeImpl owner;
    /**
     * Provides the icon string that picks between fetching and the default drawable.
     */
    public final IconParams params;
}
