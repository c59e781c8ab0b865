/*
 * Decides whether Weibo sharing is available and picks the share implementation for a given mode
 * and target string. Availability comes from a patchable SDK-init helper or, by default, from
 * whether the package com.sina.weibo is installed. createShare maps mode SYSTEM or APP and target
 * PICTURE, TOKEN, CARD or TEXT to a Weibo share class and returns DefaultShare for anything else,
 * including null. Both factory methods defer first to a hot patch that returns a result.
 */
package app.share.image;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import share.ConfigurableShareFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;
import share.EnvironmentConfig;

import app.share.fallback.DefaultShare;

import weibo.share.WeiboShareHandler;

public final class WeiboShareFactory implements ConfigurableShareFactory<ShareConfiguration> {

  public WeiboShareFactory() {
  }

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(null, this, WeiboShareFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    WeiboShareHandler.SdkInitHelper companion = WeiboShareHandler.companion;
    // The companion helper has its own patch point; when it returns a result, that Boolean decides
    // availability instead of the install check.
    Object companionResult = PatchProxy.apply(null, companion, WeiboShareHandler.SdkInitHelper.class, "1");
    return companionResult != PatchProxyResult.class ? ((Boolean) companionResult).booleanValue()
        : SystemUtil.isAppInstalled(EnvironmentConfig.INSTANCE.getContext(), "com.sina.weibo");
  }

  @Override
  public ShareOperationBase createShare(ShareInfo.ShareData shareData, ShareConfiguration conf, String target, String mode, ShareUrlManager urlMgr) {
    if (PatchProxy.isSupport(WeiboShareFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, target, mode, urlMgr}, this, WeiboShareFactory.class, "1");
      if (result != PatchProxyResult.class) {
        return (ShareOperationBase) result;
      }
    }
    // A null mode skips all matching and reaches the DefaultShare return at the end.
    if (mode != null) {
      label87:
      {
        // Each case matches the string's hashCode and then confirms the text with equals, so a
        // colliding hash that is not the exact word still ends at DefaultShare.
        switch (mode.hashCode()) {
          case -1833998801:
            if (mode.equals("SYSTEM")) {
              if (target != null) {
                switch (target.hashCode()) {
                  case 140241118:
                    // Example: mode SYSTEM with target PICTURE gives WeiboImageSystemShare, while
                    // mode APP with PICTURE gives WeiboImageShare.
                    if (target.equals("PICTURE")) {
                      return new WeiboImageSystemShare(shareData, conf);
                    }
                    break label87;
                  case 80003545:
                    // TOKEN gives WeiboTextSystemShare under both modes, and CARD gives
                    // WeiboWebPageShare under both.
                    if (target.equals("TOKEN")) {
                      return new WeiboTextSystemShare(shareData, conf);
                    }
                    break label87;
                  case 2061072:
                    if (target.equals("CARD")) {
                      return new WeiboWebPageShare(shareData, conf);
                    }
                    break label87;
                  case 2571565:
                    // TEXT depends on the mode: SYSTEM gives WeiboTextSystemShare and APP gives
                    // WeiboTextShare.
                    if (target.equals("TEXT")) {
                      return new WeiboTextSystemShare(shareData, conf);
                    }
                }
              }
              // A null or unmatched target leaves the labelled block and returns DefaultShare.
              break label87;
            }
            // This plain break leaves only the switch, so it still reaches the DefaultShare return
            // inside the block.
            break;
          case 65025:
            if (mode.equals("APP")) {
              if (target != null) {
                switch (target.hashCode()) {
                  case 140241118:
                    if (target.equals("PICTURE")) {
                      return new WeiboImageShare(shareData, conf);
                    }
                    break label87;
                  case 80003545:
                    if (target.equals("TOKEN")) {
                      return new WeiboTextSystemShare(shareData, conf);
                    }
                    break label87;
                  case 2061072:
                    if (target.equals("CARD")) {
                      return new WeiboWebPageShare(shareData, conf);
                    }
                    break label87;
                  case 2571565:
                    if (target.equals("TEXT")) {
                      return new WeiboTextShare(shareData, conf);
                    }
                }
              }
              break label87;
            }
        }

        // Reached for any unknown mode, unknown target, or hash match whose text differs; for
        // example, mode WEB returns DefaultShare(conf).
        return new DefaultShare(conf);
      }
    }

    // Reached only when mode is null.
    return new DefaultShare(conf);
  }

  @Override
  public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration conf, String target, String mode, ShareUrlManager urlMgr) {
    if (PatchProxy.isSupport(WeiboShareFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, target, mode, urlMgr}, this, WeiboShareFactory.class, "3");
      if (result != PatchProxyResult.class) {
        return (ShareOperationBase) result;
      }
    }
    // Without a patch result, creating the operation falls back to the interface's default
    // implementation.
    return ConfigurableShareFactory.DefaultImpls.createOperation(this, shareData, conf, target, mode, urlMgr);
  }
}
