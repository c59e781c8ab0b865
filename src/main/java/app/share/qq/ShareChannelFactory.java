/*
 * Chooses which qzone share to run from a share method and mode, and reports whether the installed
 * QQ SDK can share at all. createShare maps CARD, TOKEN, PICTURE and MINI_PROGRAM to their share
 * classes when the mode is APP or SYSTEM. It falls back to DefaultShare for any other method or
 * mode. createOperation hands back to the interface default, which receives this factory.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.share.fallback.DefaultShare;

import sharemodel.ShareInfo.ShareData;

import qqsdk.QqSdkVersion;
import qqsdk.QqShareSdk;
import qqsdk.VersionUtils;

import kotlin.jvm.internal.Intrinsics;

import share.ConfigurableShareFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;

import token.QzoneTokenShare;

public final class ShareChannelFactory implements ConfigurableShareFactory<ShareConfiguration> {

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(null, this, ShareChannelFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    QqShareSdk.Companion qqShareFunction = QqShareSdk.Companion;
    // A PatchProxy result on QqShareSdk.Companion overrides the version comparison; otherwise a
    // compare result of 0 or more counts as available.
    Object supported = PatchProxy.apply(null, qqShareFunction, QqShareSdk.Companion.class, "1");
    // Requires version 5.9.5 or later
    return supported != PatchProxyResult.class ? ((Boolean) supported).booleanValue() : VersionUtils.compare(QqSdkVersion.INSTANCE.getVersion(), "5.9.5") >= 0;
  }

  @Override
  public ShareOperationBase createShare(ShareData shareData, ShareConfiguration conf, String shareMethod, String shareMode, ShareUrlManager urlMgr) {
    if (PatchProxy.isSupport(ShareChannelFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, urlMgr}, this, ShareChannelFactory.class, "1");
      if (result != PatchProxyResult.class) {
        return (ShareOperationBase) result;
      }
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");

    // A null shareMode, like any mode other than APP or SYSTEM, ends at the DefaultShare at the
    // bottom.
    if (shareMode != null) {
      int modeHash = shareMode.hashCode();

      if (modeHash != -1833998801) {

        // The hash test screens first and equals confirms; a mode with a matching hash but
        // different text still falls through to DefaultShare.
        if (modeHash == 65025 && shareMode.equals("APP")) {

          // A null or unknown shareMethod, for example LINK, breaks out and returns a DefaultShare
          // built from conf alone.
          if (shareMethod != null) {
            switch (shareMethod) {
              case "CARD":
                return new CardShare(shareData, conf);
              case "TOKEN":
                return new QzoneTokenShare(shareData, conf);
              case "PICTURE":
                return new QqPictureAppService(shareData, conf);
              case "MINI_PROGRAM":
                return new MiniProgramShare(shareData, conf);
              default:
                break;
            }
          }
          return new DefaultShare(conf);
        }
      } else if (shareMode.equals("SYSTEM")) {

        // SYSTEM maps each method to the same class as APP; the mode reaches those shares only
        // through their own getShareMode, which returns APP for CardShare and MiniProgramShare.
        if (shareMethod != null) {
          switch (shareMethod) {
            case "CARD":
              return new CardShare(shareData, conf);
            case "TOKEN":
              return new QzoneTokenShare(shareData, conf);
            case "PICTURE":
              return new QqPictureAppService(shareData, conf);
            case "MINI_PROGRAM":
              return new MiniProgramShare(shareData, conf);
            default:
              break;
          }
        }
        return new DefaultShare(conf);
      }
    }
    return new DefaultShare(conf);
  }

  @Override
  public ShareOperationBase createOperation(ShareData shareData, ShareConfiguration conf, String shareMethod, String shareMode, ShareUrlManager urlMgr) {
    if (PatchProxy.isSupport(ShareChannelFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, urlMgr}, this, ShareChannelFactory.class, "3");
      if (result != PatchProxyResult.class) {
        return (ShareOperationBase) result;
      }
    }
    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
    // Only conf and urlMgr are checked here, so a null shareData passes through to the interface
    // default.
    return ConfigurableShareFactory.DefaultImpls.createOperation(this, shareData, conf, shareMethod, shareMode, urlMgr);
  }

}
