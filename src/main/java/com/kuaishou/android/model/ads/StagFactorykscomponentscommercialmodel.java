/*
 * Supplies Gson with dedicated TypeAdapter classes for the splash and photo advertisement models
 * in this package and for RealtimeSplashResponse. When Gson asks for an adapter, create first
 * passes the request to PatchProxy and returns that result unless it is the PatchProxyResult class
 * sentinel. Otherwise the token's raw class is compared by identity against 149 model classes in a
 * fixed chain, and the first match builds a new adapter bound to the requesting Gson. Any other
 * type gets null, which leaves it to the other factories Gson holds.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;

import ug.RealtimeSplashResponse;

import com.google.gson.TypeAdapterFactory;

/**
 * Holds no fields, so calls to create share no state through this object, and one instance can be
 * registered with any number of Gson instances. The chain below is the only link here between a
 * model class and its adapter: a model class without a branch gets null and is handled by whatever
 * other factory Gson finds for it.
 */
public final class StagFactorykscomponentscommercialmodel implements TypeAdapterFactory {
  /**
   * Follows the TypeAdapterFactory contract of returning an adapter for the requested type or null
   * to decline it. Every return is an unchecked cast to TypeAdapter<T>, which is correct only
   * because each adapter constructed below belongs to the exact class tested just above it; a
   * branch pairing a class with another class's adapter would still compile and would fail only at
   * run time, where the mismatched value is used.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Runs before any type matching, so an object returned by this hook overrides every branch
    // below, including the final null.
    Object obj = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykscomponentscommercialmodel.class, "1");
    // PatchProxyResult.class serves as a sentinel compared by identity: any other result, even
    // null, ends the call and is returned as the adapter, so a null result declines the type for
    // this factory. Only when the sentinel itself comes back does the built-in dispatch run.
    if (obj != PatchProxyResult.class) {
      // Whatever the hook produced is handed to Gson without any check that it fits the requested
      // type.
      return (TypeAdapter<T>) obj;
    }
    // Only the raw class is examined, so type arguments are ignored and generic wrappers never
    // match: a TypeToken<List<SplashInfo>> has raw type List, fails all 149 comparisons and gets
    // null, leaving the list to another factory, which may then request SplashInfo on its own.
    Class<? super T> rawType = type.getRawType();
    // Comparisons use == on Class objects, so only the exact class matches, and a subclass of
    // CardInfo falls through every branch. Each hit builds a new adapter and returns at once; this
    // method keeps no cache, so two calls for the same type give two distinct adapter objects.
    if (rawType == SplashInfo.CardInfo.class) {
      // The adapter is constructed with the Gson that made the request, so it is tied to that
      // instance; a different Gson calling create gets its own new adapter rather than this one.
      return (TypeAdapter<T>) new SplashInfo$CardInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.FloatingCardInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$FloatingCardInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.AnimationInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$AnimationInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.ShadowInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$ShadowInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashPreloadInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashPreloadInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashActionBarInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashActionBarInfo$TypeAdapter(gson);
    }
    // Worked trace: a request for SplashInfo.SplashSkipInfo fails the six comparisons above and
    // matches here at the seventh, so no constructor from an earlier branch runs.
    if (rawType == SplashInfo.SplashSkipInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashSkipInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashLableInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashLableInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashLogoInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashLogoInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashButtonClickUrls.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashButtonClickUrls$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.PlayablePopupInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$PlayablePopupInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.PlayableLineInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$PlayableLineInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashPlayableInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashPlayableInfo$TypeAdapter(gson);
    }
    // SplashInfo.AxisDirection is the 14th comparison and PhotoAdvertisement.AxisDirection the
    // 104th; they are separate classes with separate adapters, and the identity check keeps them
    // apart despite the shared simple name. RotationInfo, ShakeInfo and InteractionInfo follow the
    // same pattern.
    if (rawType == SplashInfo.AxisDirection.class) {
      return (TypeAdapter<T>) new SplashInfo$AxisDirection$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SlideInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SlideInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.RotationInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$RotationInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.ShakeInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$ShakeInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.InteractionInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$InteractionInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.ClickButtonInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$ClickButtonInfo$TypeAdapter(gson);
    }
    if (rawType == SplashInfo.SplashLocalRecordInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$SplashLocalRecordInfo$TypeAdapter(gson);
    }
    // BubbleInfo is the last nested SplashInfo class, at the 21st comparison; a nested SplashInfo
    // class without a branch in this block gets null, because no later branch tests a SplashInfo
    // member.
    if (rawType == SplashInfo.BubbleInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$BubbleInfo$TypeAdapter(gson);
    }
    // SplashInfo is tested after its 21 nested classes. Because every match is exact and all 149
    // listed classes are distinct, the order of branches changes only how many comparisons run
    // before a hit, never which adapter is chosen; a SplashInfo request succeeds at the 22nd
    // comparison.
    if (rawType == SplashInfo.class) {
      return (TypeAdapter<T>) new SplashInfo$TypeAdapter(gson);
    }
    // RealtimeSplashResponse comes from the imported ug package, while its adapter class is named
    // without an import, so under Java's name rules that adapter must live in this package; moving
    // the adapter elsewhere would require an import here. This is the 23rd comparison.
    if (rawType == RealtimeSplashResponse.class) {
      return (TypeAdapter<T>) new RealtimeSplashResponse$TypeAdapter(gson);
    }
    // The remaining 126 branches cover PhotoAdvertisement and classes nested in it, so every
    // request for one of them first passes the 23 splash-related checks above; CouponInfo is the
    // 24th comparison.
    if (rawType == PhotoAdvertisement.CouponInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CouponInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AppLinkToastInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AppLinkToastInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.WebViewNavigationBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$WebViewNavigationBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TopTag.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TopTag$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TopTagInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TopTagInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PlayPauseInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PlayPauseInfo$TypeAdapter(gson);
    }
    // Each branch returns immediately, so at most one adapter is built per call: a
    // TVCActionBarInfo request matches at the 30th comparison and runs no other adapter
    // constructor.
    if (rawType == PhotoAdvertisement.TVCActionBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TVCActionBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TransitionInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TransitionInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TvcInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TvcInfo$TypeAdapter(gson);
    }
    // The doubly nested CardStyleInfo is listed before its outer class RequestEApiInfo;
    // RequestEApiInfo.class never equals the nested class, so this branch cannot capture requests
    // for the outer one, nor the reverse.
    if (rawType == PhotoAdvertisement.RequestEApiInfo.CardStyleInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$RequestEApiInfo$CardStyleInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.RequestEApiInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$RequestEApiInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.DanmakuInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$DanmakuInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.VideoClipInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$VideoClipInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.WidgetInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$WidgetInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.HalfPrivacyLink.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HalfPrivacyLink$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PrivacyData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PrivacyData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CollapsedTextData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CollapsedTextData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverItem.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverItem$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.HalfLandingHeaderLabel.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.HeaderData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HeaderData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.HalfLandingData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HalfLandingData$TypeAdapter(gson);
    }
    // Gson's reflective adapters ask for each field's declared type, so a field declared as
    // PhotoAdvertisement.HalfLandingPageInfo reaches this branch at the 46th comparison, while a
    // field declared as a supertype or interface of it has a different raw type and matches
    // nothing here.
    if (rawType == PhotoAdvertisement.HalfLandingPageInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HalfLandingPageInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdBottomBanner.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdBottomBanner$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ShareInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ShareInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AutoConversionInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AutoConversionInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CommentEmojiInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CommentEmojiInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.RewardEndInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$RewardEndInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.FakeCommentInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$FakeCommentInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.JumpLiveInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$JumpLiveInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ItemClickActionInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ItemClickActionInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ItemClickUrl.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ItemClickUrl$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ItemClickItem.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ItemClickItem$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ItemClickUrlGroup.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ItemClickUrlGroup$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.Styles.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$Styles$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdCardTemplateInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdCardTemplateInfo$TypeAdapter(gson);
    }
    // TkTemplateData, the 60th comparison, and TkTemplateInfo at the 82nd are unrelated branches;
    // a request for one never yields the other's adapter.
    if (rawType == PhotoAdvertisement.TkTemplateData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TkTemplateData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.NeoReportInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$NeoReportInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.InspireAction.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$InspireAction$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.InspireAdInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$InspireAdInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.InterceptInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$InterceptInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.VelmeTroInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$VelmeTroInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdApkMd5Info.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdApkMd5Info$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ExtraDisplayTag.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ExtraDisplayTag$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ExtraDisplayInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ExtraDisplayInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AppInfoLink.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AppInfoLink$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PrivacyAppInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PrivacyAppInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PrivacyOption.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PrivacyOption$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.H5ControlInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$H5ControlInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.DownloadInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$DownloadInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdWeakData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdWeakData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TryGameInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TryGameInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.Layout.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$Layout$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PendantInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PendantInfo$TypeAdapter(gson);
    }
    // Nested classes need branches of their own: the MerchandiseInfo branch below compares against
    // MerchandiseInfo.class only, so without these two branches MerchandiseItemInfo and
    // DiscountInfo would fall through to null.
    if (rawType == PhotoAdvertisement.MerchandiseInfo.MerchandiseItemInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$MerchandiseInfo$MerchandiseItemInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.MerchandiseInfo.DiscountInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$MerchandiseInfo$DiscountInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.MerchandiseInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$MerchandiseInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdWebCardInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdWebCardInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TkTemplateInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TkTemplateInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.NegativeReason.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$NegativeReason$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.NegativeMenu.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$NegativeMenu$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.NegativeMenuInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$NegativeMenuInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverStickerInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverStickerInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CommentActionBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CommentActionBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoronaBrandInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoronaBrandInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.LandingPageInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$LandingPageInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ConvertInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ConvertInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverPlayEndInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverPlayEndInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ClickAfterWords.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ClickAfterWords$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverActionBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverActionBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.HalfPageBannerInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HalfPageBannerInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TopActionbarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TopActionbarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ActionbarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ActionbarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdVerifiedDetail.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdVerifiedDetail$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.NovelCardInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$NovelCardInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.JointInstreamAdBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$JointInstreamAdBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ProfileDetailBannerInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ProfileSectionBannerInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ProfileBottomBannerInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.InstreamAdBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$InstreamAdBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AxisDirection.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AxisDirection$TypeAdapter(gson);
    }
    // PhotoAdvertisement.RotationInfo, and ShakeInfo and InteractionInfo after it, share simple
    // names with SplashInfo classes checked far earlier; those earlier branches compare against
    // the SplashInfo classes, so they never catch these.
    if (rawType == PhotoAdvertisement.RotationInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$RotationInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ShakeInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ShakeInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.InteractionInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$InteractionInfo$TypeAdapter(gson);
    }
    // The Pop classes, from PopPlayInfo at the 108th comparison through PopShowVideoInfo at the
    // 113th, each have their own adapter; PopARRules and PopARRuleInfo are different classes
    // despite their similar names, and each matches only its own branch.
    if (rawType == PhotoAdvertisement.PopPlayInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PopPlayInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PopARWinInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PopARWinInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PopARRules.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PopARRules$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PopARRuleInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PopARRuleInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PopARInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PopARInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PopShowVideoInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PopShowVideoInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.MixBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$MixBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdSurveyInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdSurveyInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.PlayEndInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$PlayEndInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverUrl.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverUrl$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverMediaInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverMediaInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AppDetailInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AppDetailInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CaptionAdvertisementInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CaptionAdvertisementInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ChildLink.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ChildLink$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ChildLinkConfig.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ChildLinkConfig$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.Product.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$Product$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.SmallShopConfig.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$SmallShopConfig$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.SearchBrandInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$SearchBrandInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.SecondNeoInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$SecondNeoInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.ExitDialogInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$ExitDialogInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.SearchBigvLive.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$SearchBigvLive$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.LiveGoodsInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$LiveGoodsInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.SearchExtraInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$SearchExtraInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CommentTopBarInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CommentTopBarInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.WeakStyle.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$WeakStyle$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.StrongStyle.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$StrongStyle$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.SearchSuspendedBallInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$SearchSuspendedBallInfo$TypeAdapter(gson);
    }
    // AdData is the 135th comparison, so a request for it, or for any class after it, first pays
    // for 134 misses, each a single reference comparison.
    if (rawType == PhotoAdvertisement.AdData.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdData$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdCacheStrategyInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdCacheStrategyInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdRerankInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdRerankInfo$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.CoverSticker.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$CoverSticker$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdLabelType.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdLabelType$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.FansTopDetailPageFlameType.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$FansTopDetailPageFlameType$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.FansTopFeedFlameType.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.TrackStringAction.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TrackStringAction$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.FanstopLiveInfo.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$FanstopLiveInfo$TypeAdapter(gson);
    }
    // Track matches at the 144th comparison; only the last five branches, ending with
    // PhotoAdvertisement itself, come after it.
    if (rawType == PhotoAdvertisement.Track.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$Track$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.HintMapping.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$HintMapping$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.UrlMapping.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$UrlMapping$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdCover.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdCover$TypeAdapter(gson);
    }
    if (rawType == PhotoAdvertisement.AdGroup.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$AdGroup$TypeAdapter(gson);
    }
    // PhotoAdvertisement itself is the final check, so a request for it runs all 149 comparisons
    // before matching; since matches are exact, its place after the nested classes affects only
    // that count, not the outcome.
    if (rawType == PhotoAdvertisement.class) {
      return (TypeAdapter<T>) new PhotoAdvertisement$TypeAdapter(gson);
    }
    // Null is how a TypeAdapterFactory declines a type: Gson then tries the other factories it
    // holds. This line is reached for every type not listed above, for example String, a List of
    // models, or a subclass of a listed model.
    return null;
  }
}
