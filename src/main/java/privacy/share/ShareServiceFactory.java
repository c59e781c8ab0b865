/*
 * Decorates a raw share factory so that shares on selected channels first pass through the privacy
 * confirmation dialog. createShare builds the raw operation, then reads the share channel from the
 * share params and the "privacyTipList" from the share panel's ext params. When the channel
 * matches an entry and the stored dialog count is under the switch-config limit, the raw operation
 * is wrapped in PrivacyShareService. Availability comes from the raw factory, and createOperation
 * goes through the interface's default implementation.
 */
package privacy.share;

import channel.ChannelMatcher;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import json.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import sharemodel.ShareInfo;
import sharemodel.ShareTarget;

import share.ConfigurableShareFactory;
import share.ShareUrlManager;
import share.RawShareServiceFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;

import storage.PrivacyPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public final class ShareServiceFactory<TConf extends ShareConfiguration> implements ConfigurableShareFactory<TConf> {
  public final RawShareServiceFactory<ShareConfiguration> rawShareServiceFactory;
  public ShareServiceFactory(RawShareServiceFactory<ShareConfiguration> rawShareServiceFactory) {
    Intrinsics.checkNotNullParameter(rawShareServiceFactory, "rawShareServiceFactory");
    this.rawShareServiceFactory = rawShareServiceFactory;
  }

  @Override
  public boolean isAvailable() {
    Object apply = PatchProxy.apply(null, this, ShareServiceFactory.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Boolean) apply;
    }

    return rawShareServiceFactory.isAvailable();
  }

  @Override
  public ShareOperationBase createShare(ShareInfo.ShareData mShareData, TConf conf, String component, String action, ShareUrlManager urlMgr) {
    // This initial value is overwritten on both branches below before it is read.
    boolean noPrivacy = true;
    if (PatchProxy.isSupport(ShareServiceFactory.class)) {
      Object apply = PatchProxy.apply(new Object[]{ mShareData, conf, component, action, urlMgr }, this, ShareServiceFactory.class, "2");
      if (apply != PatchProxyResult.class) {
        return (ShareOperationBase) apply;
      }
    }

    ShareInfo.ShareData shareData = mShareData;
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");

    // The raw operation is built first, whether or not it ends up wrapped.
    ShareOperationBase delegate = rawShareServiceFactory.createOperation(shareData, conf, component, action, urlMgr);

    ShareInfo shareInfo = conf.getShareParams();
    // The share params, their any-data and the share target must all be set; each of these checks
    // throws on null.
    Intrinsics.checkNotNull(shareInfo);
    ShareInfo.ShareAnyData shareAnyData = shareInfo.mShareAnyData;
    Intrinsics.checkNotNull(shareAnyData);
    String shareChannel = shareAnyData.mShareChannel;
    ShareTarget channelConfig = conf.getShareTarget();
    Intrinsics.checkNotNull(channelConfig);
    ShareTarget.SharePanel sharePanel = channelConfig.mSharePanel;
    JsonArray channelArray = null;
    // A missing panel or missing ext params leaves no tip list, so no channel can match.
    JsonElement extParams = sharePanel != null ? sharePanel.mExtParams : null;

    // The default of -1 applies when the switch has no value, and any negative limit means no cap
    // on how often the dialog shows.
    int limit = SwitchConfig.getInstance().getIntValue("showPrivacyUserShareConfirmDialogLimit", -1);
    int showCount = PrivacyPreferences.getShowCount();
    Intrinsics.checkNotNullExpressionValue(shareChannel, "shareChannel");

    // The dialog applies only to channels listed in the panel's "privacyTipList"
    Object helperResult = PatchProxy.applyTwoRefs(shareChannel, extParams, null, PrivacyShareHelper.class, "3");
    if (helperResult != PatchProxyResult.class) {
      noPrivacy = (Boolean) helperResult;
    } else {
      noPrivacy = false;
      if (extParams != null) {
        JsonElement matchRuleParam = JsonUtils.getElement(extParams.getAsJsonObject(), "privacyTipList");
        if (matchRuleParam != null) {
          channelArray = matchRuleParam.getAsJsonArray();
        }
        if (channelArray != null) {
          int channelLength = channelArray.size();
          // Scans the list in order and stops at the first entry that ChannelMatcher accepts for
          // this channel.
          for (int i = 0; i < channelLength; i++) {
            JsonElement matchRuleParam2 = channelArray.get(i);
            Intrinsics.checkNotNullExpressionValue(matchRuleParam2, "element");
            if (ChannelMatcher.matches(shareChannel, matchRuleParam2.getAsString())) {
              noPrivacy = true;
              break;
            }
          }
        }
      }
    }

    // Example: with limit 3 and a stored count of 2, the operation is wrapped because 2 < 3; with
    // a count of 3 the raw operation is returned; with limit -1 every matching share is wrapped.
    if (noPrivacy && (showCount < limit || limit < 0)) {
      return new PrivacyShareService(delegate, conf);
    }

    return delegate;
  }

  @Override
  public ShareOperationBase createOperation(ShareInfo.ShareData shareData, TConf conf, String channel, String jumpUrl, ShareUrlManager urlMgr) {
    if (PatchProxy.isSupport(ShareServiceFactory.class)) {
      Object apply = PatchProxy.apply(new Object[]{shareData, conf, channel, jumpUrl, urlMgr}, this, ShareServiceFactory.class, "3");
      if (apply != PatchProxyResult.class) {return (ShareOperationBase) apply; }
    }

    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");

    // Delegates to the interface's default implementation, passing this factory as the receiver.
    return ConfigurableShareFactory.DefaultImpls.createOperation(this, shareData, conf, channel, jumpUrl, urlMgr);
  }
}
