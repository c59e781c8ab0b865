/*
 * Picks the link to show for an ad copy URL. Ad photos, and entries with certain biz types, get a
 * share URL built by a plugin. Everything else keeps the input URL.
 */
package ad.download.impl;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import ad.commercial.ui.PhotoFeedCallback;

import plugin.PluginManager;

import util.StringUtils;

public class AdLinkResolver {
    public static String resolveLink(String adCopyReadUrl, QPhoto photo, PlcEntryStyleInfo entryStyleInfo) {
        // When the PatchProxy hook returns anything other than the PatchProxyResult.class
        // sentinel, that value is returned and the body below is skipped.
        Object result = PatchProxy.applyThreeRefs(adCopyReadUrl, photo, entryStyleInfo, null, AdLinkResolver.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // An empty URL, or a null photo or entry style, returns the input as is.
        if (StringUtils.isEmpty(adCopyReadUrl) || photo == null || entryStyleInfo == null) {
            return adCopyReadUrl;
        }

        // The photo's own ad flag, or a biz type of 1, 23 or 39, sends the URL and the photo's
        // entity through the plugin's buildShareUrl.
        if (photo.isAd() || entryStyleInfo.mBizType == 1 || entryStyleInfo.mBizType == 23 || entryStyleInfo.mBizType == 39) {
            return ((PhotoFeedCallback) PluginManager.get(-1694791652)).buildShareUrl(adCopyReadUrl, photo.mEntity);
        }

        return adCopyReadUrl;
    }
}
