/*
 * Holds the canonical class names of the ReactPackage classes allowed in debug builds and checks
 * packages against them. The static initializer fills the set once when the class loads, and
 * verifyReactPackage reads it later; release builds skip the check entirely. A PatchProxy patch
 * can take over either step: a patched initializer leaves the set empty, and a patched check
 * supplies its own Boolean verdict instead of the set lookup.
 */
package app.krn3;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import com.facebook.react.ReactPackage;

import java.util.HashSet;

/**
 * ReactPackage 白名单, debug 模式下未登记的 ReactPackage 会触发断言
 */
public final class ReactPackageWhitelist {
  /**
   * Keys are exact canonical names as returned by Class.getCanonicalName, so nested classes use
   * dots, not dollar signs. The set is written only in the static initializer, which the JVM runs
   * once before first use, and is only read after that.
   */
  public static final HashSet<String> authorizedReactPackages = new HashSet();

  /**
   * Every member is static, so the constructor throws a RuntimeException to stop anyone from
   * creating an instance.
   */
  public ReactPackageWhitelist() {
    throw new RuntimeException("this class should have no instance");
  }

  /**
   * In a debug build this throws AssertionError, which is not an Exception, when the package's
   * class is not authorized, so a catch of Exception will not stop it; in release builds it
   * returns without checking.
   */
  public static void verifyReactPackage(@NonNull ReactPackage switchFlag) {
    if (PatchProxy.applyVoidOneRefs(switchFlag, null, ReactPackageWhitelist.class, "2")) {
      return;
    }

    // SystemUtil.isDebugMode decides whether the whitelist applies at all; outside debug mode no
    // package is ever rejected.
    if (!SystemUtil.isDebugMode()) {
      return;
    }
    Object patchResult = PatchProxy.applyOneRefs(switchFlag, null, ReactPackageWhitelist.class, "1");
    // With a patch, authorization is the patch's Boolean; without one, it is set membership. For
    // example, com.horcrux.svg.SvgPackage is listed and passes, while a class named
    // com.example.FooPackage is not listed and triggers the assertion. An anonymous or local class
    // has a null canonical name, which the HashSet never contains, so on this path it is rejected.
    if (patchResult != PatchProxyResult.class ? !((Boolean) patchResult).booleanValue() : !authorizedReactPackages.contains(switchFlag.getClass().getCanonicalName())) {
      // The message carries the canonical names of both this class and the rejected class.
      throw new AssertionError("[DEBUG_MODE]unauthorized ReactPackage in " + ReactPackageWhitelist.class.getCanonicalName() + ": " + switchFlag.getClass().getCanonicalName() + ", 如有疑问, 请kim联系devuser01/devuser02");
    }
  }

  static {
    // When the patch handles this initializer, no names are added and the set stays empty, so an
    // unpatched debug check would then reject every package.
    if (!PatchProxy.applyVoid((Object) null, (Object) null, ReactPackageWhitelist.class, "3")) {
      // To register a new ReactPackage, add its exact canonical name here; a misspelled entry
      // leaves the real class unauthorized, and debug builds then fail at verification.
      authorizedReactPackages.add("com.kwai.framework.krn.bridges.KwaiReactPackage");
      authorizedReactPackages.add("com.airbnb.android.react.lottie.LottiePackage");
      authorizedReactPackages.add("com.kwai.kds.elrerix.ElreRixPackage");
      authorizedReactPackages.add("com.BV.LinearGradient.LinearGradientPackage");
      authorizedReactPackages.add("com.brentvatne.react.ReactVideoPackage");
      authorizedReactPackages.add("com.reactnativecommunity.rctaudiotoolkit.AudioPackage");
      authorizedReactPackages.add("com.horcrux.svg.SvgPackage");
      authorizedReactPackages.add("com.kwai.kds.player.KwaiPlayerPackage");
      authorizedReactPackages.add("com.kwai.kds.image.KwaiImageReactPackage");
      authorizedReactPackages.add("com.reactnativecommunity.netinfo.NetInfoPackage");
      authorizedReactPackages.add("com.swmansion.gesturehandler.react.RNGestureHandlerPackage");
      authorizedReactPackages.add("com.th3rdwave.safeareacontext.SafeAreaContextPackage");
      authorizedReactPackages.add("com.swmansion.rnscreens.RNScreensPackage");
      authorizedReactPackages.add("com.swmansion.reanimated.ReanimatedPackage");
      authorizedReactPackages.add("org.reactnative.maskedview.RNCMaskedViewPackage");
      authorizedReactPackages.add("com.kuaishou.kds.animate.KdsAnimatedPackage");
      authorizedReactPackages.add("com.kwai.kds.ksliveplayer.KSRNLivePlayerPackage");
      authorizedReactPackages.add("com.reactnativepagerview.PagerViewPackage");
      authorizedReactPackages.add("fr.greweb.reactnativeviewshot.RNViewShotPackage");
      authorizedReactPackages.add("com.cmcewen.blurview.BlurViewPackage");
      authorizedReactPackages.add("com.RNFetchBlob.RNFetchBlobPackage");
      authorizedReactPackages.add("com.zyu.ReactNativeWheelPickerPackage");
      authorizedReactPackages.add("dk.madslee.imageCapInsets.RCTImageCapInsetPackage");
      authorizedReactPackages.add("com.kwai.kds.pulltorefresh.RefreshReactPackage");
      authorizedReactPackages.add("com.taobao.gcanvas.bridges.rn.GReactPackage");
      authorizedReactPackages.add("com.alibaba.android.bindingx.plugin.react.BindingXPackage");
      authorizedReactPackages.add("com.reactnativecommunity.cameraroll.CameraRollPackage");
      authorizedReactPackages.add("com.kds.headertabscrollview.HeaderTabScrollViewPackage");
      authorizedReactPackages.add("com.kwai.kds.richtext.KdsRichTextPackage");
      authorizedReactPackages.add("com.zmxv.RNSound.RNSoundPackage");
      authorizedReactPackages.add("com.kwai.kds.eventbus.ReactNativeEventbusPackage");
      authorizedReactPackages.add("com.reactnativecommunity.imageeditor.ImageEditorPackage");
      authorizedReactPackages.add("com.kwai.kds.nestscrollview.GestureConflictHandleViewPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.home2.channel.category.rnbridge.FeedCategoryRnPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.hometabswitch.MerchantHomeSwitchToHomePackage");
      authorizedReactPackages.add("com.kuaishou.merchant.transaction.base.address.rnbridge.MerchantEditAddressPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.message.krn.KSIMBridgePackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.homeswitch.MerchantHomeSwitchPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.storage.MerchantStoragePackage");
      authorizedReactPackages.add("com.kuaishou.merchant.transaction.live.orderconfirmpanel.rnbridge.MerchantHalfYodaPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.anim.KwaishopAnimationPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.message.krn.bridge.KSSocialBridgePackage");
      authorizedReactPackages.add("com.velbeno.gifshow.minigame.api.krn.MiniGameApiKrnReactPkg");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.loading.RnLoadingPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.message.newgroup.manage.krn.IMGroupSettingPackage");
      authorizedReactPackages.add("com.velbeno.plugin.setting.krn.KrnSettingsReactPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.cover.LinkKrnPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.bowl.MerchantEngineKrnPackage");
      authorizedReactPackages.add("com.kuaishou.live.bridge.rn.LiveRnPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.profile.krn.KrnUserInfoEditPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.notice.krn.KrnMessageNoticePackage");
      authorizedReactPackages.add("com.kwai.live.sydabex.rn.LiveSydabexRNPackage");
      authorizedReactPackages.add("com.velbeno.plugin.search.template.rn.KBoxRnPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.network.MerchantReactPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.transaction.live.orderconfirmpanel.rnbridge.MerchantCashierPackage");
      authorizedReactPackages.add("com.kwai.kds.baidumap.KdsBaiduMapPackage");
      authorizedReactPackages.add("com.kwai.component.welvilio.fansgrouplist.krn.bridge.WelviLioRnPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.relation.pymk.rn.PymkRnBridgePackage");
      authorizedReactPackages.add("com.velbeno.gifshow.post.bridge.krn.KrnPostPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.relation.rn.SocialRelationRnPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.gamecenter.krn.base.ZtGameKrnPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.profile.krn.ProfileBridgePackage");
      authorizedReactPackages.add("com.velbeno.gifshow.moment.bridge.MomentReactPackage");

      // The list continues after the blank line; order within the set does not matter, and adding
      // a name twice is harmless because HashSet.add ignores duplicates.
      authorizedReactPackages.add("com.kuaishou.tuna_core.krn.TunaKrnPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.relation.intimate.rn.IntimateRelationReactPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.news.bridge.NewsPrivacySettingPackage");
      authorizedReactPackages.add("com.reactnativekwaishopanimation.KwaishopAnimationPackage");
      authorizedReactPackages.add("com.kwai.kds.synclist.KdsSyncRenderListPackage");
      authorizedReactPackages.add("com.kuaishou.merchant.krn.popupmanager.PopupManagerPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.corona.krn.view.CoronaPlayerRnPackage");
      authorizedReactPackages.add("com.velbeno.gifshow.homepage.krn.RnSchoolDanmakuPackage");
      // The last entry added; after this line the set's contents stay fixed for the life of the
      // class.
      authorizedReactPackages.add("com.kwai.llmerchant.home.rn.KLLHomeBridgePackage");
    }
  }
}
