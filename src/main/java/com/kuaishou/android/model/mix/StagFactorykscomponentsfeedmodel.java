/*
 * Selects, for a type Gson asks about, a TypeAdapter written for that exact model class, and
 * answers null for every other type so Gson falls through to the next registered factory. The
 * single create method first gives PatchProxy a chance to supply the result. Only when PatchProxy
 * returns the PatchProxyResult.class marker does it read the token's raw class and walk a chain of
 * identity comparisons, returning a new adapter from the first matching branch. The factory has no
 * fields, so calls share no state and may come in any order or from several threads, and each
 * adapter is built with the calling Gson instance.
 */
package com.kuaishou.android.model.mix;

import ah.CommentAttachment;
import corona.CoronaFeedVipInfo;
import flashphoto.FlashPhotoTemplate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

/**
 * Final and stateless: create never stores the gson or token it is handed, so one instance can be
 * registered with any number of Gson builders without the resulting Gson objects affecting each
 * other.
 */
public final class StagFactorykscomponentsfeedmodel implements TypeAdapterFactory {
    /**
     * Follows the TypeAdapterFactory contract, where a non-null return claims the type and null
     * declines it. Gson normally caches the adapter it gets per type token, so this chain usually
     * runs once per type rather than once per JSON value.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
        // The two arguments, the receiver, the declaring class and the label "1" all go to
        // PatchProxy, and what it returns decides whether the lookup below runs at all.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykscomponentsfeedmodel.class, "1");
        // PatchProxyResult.class is a marker compared by identity. Any other value, null included,
        // is taken as the final answer, so a null here makes the factory decline the type without
        // reaching the chain.
        if (applyTwoRefs != PatchProxyResult.class) {
            // The raw cast only checks that the object is a TypeAdapter. Its type argument is
            // unchecked, so an adapter for the wrong class would show up only when Gson reads or
            // writes with it.
            return (TypeAdapter) applyTwoRefs;
        }
        // Only the erased class takes part in matching. A token for List<TagItem> has raw type
        // List, matches nothing and gets null. Gson's own collection handling then requests
        // TagItem separately, and if that request reaches this factory it hits the TagItem branch.
        // Type arguments never change which adapter is chosen.
        Class<? super T> rawType = typeToken.getRawType();
        // Every test uses == rather than isAssignableFrom, so only the exact class matches, and a
        // subclass of MMUSimilarSearchInfo falls through to null. Because each branch matches one
        // class, branch order never changes the result, only the cost: with 135 branches, a type
        // near the bottom pays for more than a hundred comparisons before it is found.
        if (rawType == MMUSimilarSearchInfo.class) {
            // Each branch builds a fresh adapter instance and this factory caches nothing, so any
            // reuse depends on the caller keeping the returned adapter.
            return (TypeAdapter<T>) new MMUSimilarSearchInfo$TypeAdapter(gson);
        }
        if (rawType == VisibleLevelInfo.class) {
            return (TypeAdapter<T>) new VisibleLevelInfo$TypeAdapter(gson);
        }
        if (rawType == VideoMeta.class) {
            return (TypeAdapter<T>) new VideoMeta$TypeAdapter(gson);
        }
        if (rawType == TubeMeta.class) {
            return (TypeAdapter<T>) new TubeMeta$TypeAdapter(gson);
        }
        // A nested class such as TagItem.InitiatorPhoto is a separate Class object from its outer
        // class. It therefore needs its own branch, and a token for TagItem never receives the
        // InitiatorPhoto adapter, or the reverse.
        if (rawType == TagItem.InitiatorPhoto.class) {
            return (TypeAdapter<T>) new TagItem$InitiatorPhoto$TypeAdapter(gson);
        }
        if (rawType == TagItem.class) {
            return (TypeAdapter<T>) new TagItem$TypeAdapter(gson);
        }
        if (rawType == SurveyReason.class) {
            return (TypeAdapter<T>) new SurveyReason$TypeAdapter(gson);
        }
        if (rawType == SurveyMeta.class) {
            return (TypeAdapter<T>) new SurveyMeta$TypeAdapter(gson);
        }
        if (rawType == SummaryViewModel.class) {
            return (TypeAdapter<T>) new SummaryViewModel$TypeAdapter(gson);
        }
        if (rawType == SortFeature.class) {
            return (TypeAdapter<T>) new SortFeature$TypeAdapter(gson);
        }
        if (rawType == ShareToFollowModel.class) {
            return (TypeAdapter<T>) new ShareToFollowModel$TypeAdapter(gson);
        }
        if (rawType == SearchSortFeature.class) {
            return (TypeAdapter<T>) new SearchSortFeature$TypeAdapter(gson);
        }
        if (rawType == SameFrameModel.class) {
            return (TypeAdapter<T>) new SameFrameModel$TypeAdapter(gson);
        }
        if (rawType == SameFrameInfo.class) {
            return (TypeAdapter<T>) new SameFrameInfo$TypeAdapter(gson);
        }
        if (rawType == RecreationSettingInfo.class) {
            return (TypeAdapter<T>) new RecreationSettingInfo$TypeAdapter(gson);
        }
        if (rawType == RankMeta.class) {
            return (TypeAdapter<T>) new RankMeta$TypeAdapter(gson);
        }
        if (rawType == QuestionnaireInfo.class) {
            return (TypeAdapter<T>) new QuestionnaireInfo$TypeAdapter(gson);
        }
        if (rawType == QRecoTag.class) {
            return (TypeAdapter<T>) new QRecoTag$TypeAdapter(gson);
        }
        // Adapters for nested models are named Outer$Inner$TypeAdapter. When a nested model is
        // added, the == test and the constructor must name the same nested type, because the
        // unchecked generic cast would otherwise hand Gson an adapter for a different class
        // without complaint.
        if (rawType == QComment.CommentMarqueeTag.class) {
            return (TypeAdapter<T>) new QComment$CommentMarqueeTag$TypeAdapter(gson);
        }
        if (rawType == QComment.CommentBottomTag.class) {
            return (TypeAdapter<T>) new QComment$CommentBottomTag$TypeAdapter(gson);
        }
        if (rawType == QComment.LabelExtraWelviLio.class) {
            return (TypeAdapter<T>) new QComment$LabelExtraWelviLio$TypeAdapter(gson);
        }
        if (rawType == QComment.LabelExtra.class) {
            return (TypeAdapter<T>) new QComment$LabelExtra$TypeAdapter(gson);
        }
        if (rawType == QComment.Label.class) {
            return (TypeAdapter<T>) new QComment$Label$TypeAdapter(gson);
        }
        if (rawType == PostShowStartUpInfo.class) {
            return (TypeAdapter<T>) new PostShowStartUpInfo$TypeAdapter(gson);
        }
        if (rawType == PostOperationEntranceInfo.class) {
            return (TypeAdapter<T>) new PostOperationEntranceInfo$TypeAdapter(gson);
        }
        // The PlcEntryStyleInfo group lists its nested types before PlcEntryStyleInfo itself.
        // Since matching is exact, this grouping has no effect on which adapter comes back, and a
        // new nested type could be placed anywhere in the chain.
        if (rawType == PlcEntryStyleInfo.StrongStyleItem.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$StrongStyleItem$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.AdData.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$AdData$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.DownloadInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$DownloadInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.TagPackage.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$TagPackage$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.TrackInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$TrackInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.Track.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$Track$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.AdEventTrackData.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$AdEventTrackData$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.EventTrackData.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$EventTrackData$TypeAdapter(gson);
        }
        // Two distinct classes are named ActionInfo: PlcEntryStyleInfo.ActionInfo here and
        // InterestManageSnackBarInfo.ActionInfo further down. Only the outer qualifier tells them
        // apart, so it has to stay in both the test and the adapter name when either branch is
        // edited.
        if (rawType == PlcEntryStyleInfo.ActionInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$ActionInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.TKBundleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$TKBundleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.WeakStyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$WeakStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.CommentStyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$CommentStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.CoverStyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$CoverStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.LongVideoStyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$LongVideoStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.StrongStyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$StrongStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.StyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$StyleInfo$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.BizData.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$BizData$TypeAdapter(gson);
        }
        if (rawType == PlcEntryStyleInfo.class) {
            return (TypeAdapter<T>) new PlcEntryStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoTextLocationInfo.class) {
            return (TypeAdapter<T>) new PhotoTextLocationInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoRelationEntrance.PhotoRelationEntranceExtParams.class) {
            return (TypeAdapter<T>) new PhotoRelationEntrance$PhotoRelationEntranceExtParams$TypeAdapter(gson);
        }
        if (rawType == PhotoRelationEntrance.class) {
            return (TypeAdapter<T>) new PhotoRelationEntrance$TypeAdapter(gson);
        }
        // DalteNiaExtra and DalteNia are unrelated Class objects as far as == is concerned, so
        // checking DalteNiaExtra first does not hide DalteNia, even though one name extends the
        // other.
        if (rawType == DalteNiaExtra.class) {
            return (TypeAdapter<T>) new DalteNiaExtra$TypeAdapter(gson);
        }
        if (rawType == DalteNia.class) {
            return (TypeAdapter<T>) new DalteNia$TypeAdapter(gson);
        }
        if (rawType == PhotoLiveRemindInfo.class) {
            return (TypeAdapter<T>) new PhotoLiveRemindInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoKgTag.class) {
            return (TypeAdapter<T>) new PhotoKgTag$TypeAdapter(gson);
        }
        if (rawType == PhotoDisplayLocationInfo.class) {
            return (TypeAdapter<T>) new PhotoDisplayLocationInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoCoverStyle.class) {
            return (TypeAdapter<T>) new PhotoCoverStyle$TypeAdapter(gson);
        }
        if (rawType == PhotoCommonTagsStyleInfo.class) {
            return (TypeAdapter<T>) new PhotoCommonTagsStyleInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoCommonTags.class) {
            return (TypeAdapter<T>) new PhotoCommonTags$TypeAdapter(gson);
        }
        if (rawType == PhotoCommonTagInfo.class) {
            return (TypeAdapter<T>) new PhotoCommonTagInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoCommonTagIconInfo.class) {
            return (TypeAdapter<T>) new PhotoCommonTagIconInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoCommentVoteInfo.class) {
            return (TypeAdapter<T>) new PhotoCommentVoteInfo$TypeAdapter(gson);
        }
        if (rawType == PhotoCoinRewardModel.class) {
            return (TypeAdapter<T>) new PhotoCoinRewardModel$TypeAdapter(gson);
        }
        if (rawType == OptionItem.class) {
            return (TypeAdapter<T>) new OptionItem$TypeAdapter(gson);
        }
        if (rawType == OperationExpTagDisplayInfo.class) {
            return (TypeAdapter<T>) new OperationExpTagDisplayInfo$TypeAdapter(gson);
        }
        if (rawType == MerchantComment.Card.class) {
            return (TypeAdapter<T>) new MerchantComment$Card$TypeAdapter(gson);
        }
        if (rawType == MerchantComment.class) {
            return (TypeAdapter<T>) new MerchantComment$TypeAdapter(gson);
        }
        if (rawType == LyricItemEntity.class) {
            return (TypeAdapter<T>) new LyricItemEntity$TypeAdapter(gson);
        }
        if (rawType == LocationPermissionMeta.class) {
            return (TypeAdapter<T>) new LocationPermissionMeta$TypeAdapter(gson);
        }
        if (rawType == LivePlaybackQualityPlayUrls.class) {
            return (TypeAdapter<T>) new LivePlaybackQualityPlayUrls$TypeAdapter(gson);
        }
        if (rawType == LivePlaybackMeta.class) {
            return (TypeAdapter<T>) new LivePlaybackMeta$TypeAdapter(gson);
        }
        if (rawType == LiveMerchantFeedData.class) {
            return (TypeAdapter<T>) new LiveMerchantFeedData$TypeAdapter(gson);
        }
        if (rawType == LipsSyncModel.class) {
            return (TypeAdapter<T>) new LipsSyncModel$TypeAdapter(gson);
        }
        if (rawType == KYInfo.class) {
            return (TypeAdapter<T>) new KYInfo$TypeAdapter(gson);
        }
        if (rawType == InterestManageSnackBarInfo.ActionInfo.class) {
            return (TypeAdapter<T>) new InterestManageSnackBarInfo$ActionInfo$TypeAdapter(gson);
        }
        if (rawType == InterestManageSnackBarInfo.class) {
            return (TypeAdapter<T>) new InterestManageSnackBarInfo$TypeAdapter(gson);
        }
        if (rawType == InterestAdjustSnackBarInfo.class) {
            return (TypeAdapter<T>) new InterestAdjustSnackBarInfo$TypeAdapter(gson);
        }
        if (rawType == InteractStickerInfo.class) {
            return (TypeAdapter<T>) new InteractStickerInfo$TypeAdapter(gson);
        }
        // Four ImageMeta nested types and ImageMeta itself each get their own adapter. A token for
        // ImageMeta.Atlas, for instance, matches only the Atlas branch and never reaches the
        // ImageMeta one.
        if (rawType == ImageMeta.CDNInfo.class) {
            return (TypeAdapter<T>) new ImageMeta$CDNInfo$TypeAdapter(gson);
        }
        if (rawType == ImageMeta.AtlasCoverSize.class) {
            return (TypeAdapter<T>) new ImageMeta$AtlasCoverSize$TypeAdapter(gson);
        }
        if (rawType == ImageMeta.Atlas.class) {
            return (TypeAdapter<T>) new ImageMeta$Atlas$TypeAdapter(gson);
        }
        if (rawType == ImageMeta.SinglePicture.class) {
            return (TypeAdapter<T>) new ImageMeta$SinglePicture$TypeAdapter(gson);
        }
        if (rawType == ImageMeta.class) {
            return (TypeAdapter<T>) new ImageMeta$TypeAdapter(gson);
        }
        if (rawType == IMPhotoReplyConfigInfo.class) {
            return (TypeAdapter<T>) new IMPhotoReplyConfigInfo$TypeAdapter(gson);
        }
        if (rawType == HyperTag.Icon.class) {
            return (TypeAdapter<T>) new HyperTag$Icon$TypeAdapter(gson);
        }
        if (rawType == HyperTag.class) {
            return (TypeAdapter<T>) new HyperTag$TypeAdapter(gson);
        }
        if (rawType == HotAreaInfo.Location.class) {
            return (TypeAdapter<T>) new HotAreaInfo$Location$TypeAdapter(gson);
        }
        if (rawType == HotAreaInfo.class) {
            return (TypeAdapter<T>) new HotAreaInfo$TypeAdapter(gson);
        }
        if (rawType == HorizontalHolidayEggsResource.class) {
            return (TypeAdapter<T>) new HorizontalHolidayEggsResource$TypeAdapter(gson);
        }
        if (rawType == HighLightStartEndTime.class) {
            return (TypeAdapter<T>) new HighLightStartEndTime$TypeAdapter(gson);
        }
        if (rawType == FusionPlayInfo.class) {
            return (TypeAdapter<T>) new FusionPlayInfo$TypeAdapter(gson);
        }
        if (rawType == FusionInfo.class) {
            return (TypeAdapter<T>) new FusionInfo$TypeAdapter(gson);
        }
        if (rawType == FollowShootModel.class) {
            return (TypeAdapter<T>) new FollowShootModel$TypeAdapter(gson);
        }
        // FlashPhotoTemplate, CoronaFeedVipInfo and CommentAttachment are imported from other
        // packages, yet their adapters are named here with no import. With no wildcard imports in
        // this file, those adapter classes must resolve in com.kuaishou.android.model.mix.
        if (rawType == FlashPhotoTemplate.class) {
            return (TypeAdapter<T>) new FlashPhotoTemplate$TypeAdapter(gson);
        }
        if (rawType == FeedSwitchesInfo.class) {
            return (TypeAdapter<T>) new FeedSwitchesInfo$TypeAdapter(gson);
        }
        if (rawType == FeedFriendInfo.class) {
            return (TypeAdapter<T>) new FeedFriendInfo$TypeAdapter(gson);
        }
        if (rawType == FeedFriendEntranceInfo.class) {
            return (TypeAdapter<T>) new FeedFriendEntranceInfo$TypeAdapter(gson);
        }
        if (rawType == FeedBackInterestManagementEntrance.class) {
            return (TypeAdapter<T>) new FeedBackInterestManagementEntrance$TypeAdapter(gson);
        }
        if (rawType == FashionShowInfo.class) {
            return (TypeAdapter<T>) new FashionShowInfo$TypeAdapter(gson);
        }
        if (rawType == FansTopDisplayStyle.FansTopRecommendUsers.class) {
            return (TypeAdapter<T>) new FansTopDisplayStyle$FansTopRecommendUsers$TypeAdapter(gson);
        }
        if (rawType == FansTopDisplayStyle.FansTopExtData.class) {
            return (TypeAdapter<T>) new FansTopDisplayStyle$FansTopExtData$TypeAdapter(gson);
        }
        if (rawType == FansTopDisplayStyle.class) {
            return (TypeAdapter<T>) new FansTopDisplayStyle$TypeAdapter(gson);
        }
        if (rawType == ExtMeta.class) {
            return (TypeAdapter<T>) new ExtMeta$TypeAdapter(gson);
        }
        if (rawType == ExtEntryModel.class) {
            return (TypeAdapter<T>) new ExtEntryModel$TypeAdapter(gson);
        }
        if (rawType == DetailStrongButtonConfig.class) {
            return (TypeAdapter<T>) new DetailStrongButtonConfig$TypeAdapter(gson);
        }
        if (rawType == CoverSize.class) {
            return (TypeAdapter<T>) new CoverSize$TypeAdapter(gson);
        }
        if (rawType == CoverPicRecommendedCropWindow.class) {
            return (TypeAdapter<T>) new CoverPicRecommendedCropWindow$TypeAdapter(gson);
        }
        if (rawType == CoverMeta.class) {
            return (TypeAdapter<T>) new CoverMeta$TypeAdapter(gson);
        }
        if (rawType == CoverImageType.class) {
            return (TypeAdapter<T>) new CoverImageType$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagsModel.class) {
            return (TypeAdapter<T>) new CoverCommonTagsModel$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagLabelModel.LeftIconWh.class) {
            return (TypeAdapter<T>) new CoverCommonTagLabelModel$LeftIconWh$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagLabelModel.FootExtraText.class) {
            return (TypeAdapter<T>) new CoverCommonTagLabelModel$FootExtraText$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagLabelModel.HeadUrlModel.class) {
            return (TypeAdapter<T>) new CoverCommonTagLabelModel$HeadUrlModel$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagLabelModel.LabelModeStyle.class) {
            return (TypeAdapter<T>) new CoverCommonTagLabelModel$LabelModeStyle$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagLabelModel.RightSideExtraText.class) {
            return (TypeAdapter<T>) new CoverCommonTagLabelModel$RightSideExtraText$TypeAdapter(gson);
        }
        if (rawType == CoverCommonTagLabelModel.class) {
            return (TypeAdapter<T>) new CoverCommonTagLabelModel$TypeAdapter(gson);
        }
        if (rawType == CoronaLiveMeta.class) {
            return (TypeAdapter<T>) new CoronaLiveMeta$TypeAdapter(gson);
        }
        if (rawType == CoronaInfo.class) {
            return (TypeAdapter<T>) new CoronaInfo$TypeAdapter(gson);
        }
        if (rawType == CoronaFilmAdInfo.class) {
            return (TypeAdapter<T>) new CoronaFilmAdInfo$TypeAdapter(gson);
        }
        if (rawType == CoronaFeedVipInfo.class) {
            return (TypeAdapter<T>) new CoronaFeedVipInfo$TypeAdapter(gson);
        }
        if (rawType == CommonMeta.class) {
            return (TypeAdapter<T>) new CommonMeta$TypeAdapter(gson);
        }
        if (rawType == CommentAuthorPendantInfo.class) {
            return (TypeAdapter<T>) new CommentAuthorPendantInfo$TypeAdapter(gson);
        }
        if (rawType == ColumnMeta.class) {
            return (TypeAdapter<T>) new ColumnMeta$TypeAdapter(gson);
        }
        if (rawType == CollectRevisitGuidance.class) {
            return (TypeAdapter<T>) new CollectRevisitGuidance$TypeAdapter(gson);
        }
        if (rawType == CollectPopup.class) {
            return (TypeAdapter<T>) new CollectPopup$TypeAdapter(gson);
        }
        if (rawType == CollectGuideInfo.class) {
            return (TypeAdapter<T>) new CollectGuideInfo$TypeAdapter(gson);
        }
        if (rawType == CollectFeedInfo.class) {
            return (TypeAdapter<T>) new CollectFeedInfo$TypeAdapter(gson);
        }
        if (rawType == CashTag.Icon.class) {
            return (TypeAdapter<T>) new CashTag$Icon$TypeAdapter(gson);
        }
        if (rawType == CashTag.class) {
            return (TypeAdapter<T>) new CashTag$TypeAdapter(gson);
        }
        if (rawType == AtUserItem.class) {
            return (TypeAdapter<T>) new AtUserItem$TypeAdapter(gson);
        }
        if (rawType == AnalysisEntranceModel.class) {
            return (TypeAdapter<T>) new AnalysisEntranceModel$TypeAdapter(gson);
        }
        if (rawType == AggregateV6Model.TagContent.class) {
            return (TypeAdapter<T>) new AggregateV6Model$TagContent$TypeAdapter(gson);
        }
        if (rawType == AggregateV6Model.Tag.class) {
            return (TypeAdapter<T>) new AggregateV6Model$Tag$TypeAdapter(gson);
        }
        if (rawType == AggregateV6Model.class) {
            return (TypeAdapter<T>) new AggregateV6Model$TypeAdapter(gson);
        }
        if (rawType == ActivityUserIconModel.class) {
            return (TypeAdapter<T>) new ActivityUserIconModel$TypeAdapter(gson);
        }
        // The last few branches sit outside the descending alphabetical run above. Position still
        // does not affect matching, so new types can be appended here without disturbing earlier
        // lookups.
        if (rawType == CoronaExpParams.class) {
            return (TypeAdapter<T>) new CoronaExpParams$TypeAdapter(gson);
        }
        if (rawType == UrlInfo.class) {
            return (TypeAdapter<T>) new UrlInfo$TypeAdapter(gson);
        }
        if (rawType == ImageContent.class) {
            return (TypeAdapter<T>) new ImageContent$TypeAdapter(gson);
        }
        if (rawType == ImageLayoutInfo.class) {
            return (TypeAdapter<T>) new ImageLayoutInfo$TypeAdapter(gson);
        }
        // This is the only branch where the adapter name does not repeat the model class name:
        // CommentAttachment is served by AttachmentInfo$TypeAdapter. Renaming either side must
        // keep this pairing, since the generic cast will not catch a mismatch.
        if (rawType == CommentAttachment.class) {
            return (TypeAdapter<T>) new AttachmentInfo$TypeAdapter(gson);
        }
        // Returning null instead of throwing lets Gson try its remaining factories for every type
        // not listed here, including primitives, String and collection types.
        return null;
    }
}
