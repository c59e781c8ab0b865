/*
 * Turns a comment shown under a photo into a ClientContent.ContentPackage for logging. The package
 * holds a photo package and a comment package filled with show time, labels, marks, author details
 * and a JSON string of server params. Nearly every step first asks PatchProxy for a replacement
 * value. When the returned value is PatchProxyResult.class, the local code computes the value
 * instead. Fields such as commentConfig, commentTab and enableGodComment are read each time
 * buildContentPackage runs, so set them before building.
 */
package app.comment3;

import android.os.SystemClock;
import android.text.TextUtils;

import style.CommentStyleConfig;

import com.kuaishou.android.model.mix.CashTag;
import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserVerifiedDetail;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.comment.log.CommentLogParamsSupplier;
import com.velbeno.gifshow.entity.QPhoto;

import ah.CommentAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import suppliers.ObservableFactory;

import app.feed.PhotoTypes;

import app.misc2.JsonBuilder;

import util.CollectionUtils;
import util.StringUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CommentLogBuilder {

    public final boolean isAuthorView;
    public final boolean isLive;
    public boolean isDialogueMode = false;
    public final QPhoto photo;
    /**
     * Read only while building server params: a null config gives show_position COMMENT_PANEL and
     * is_dialogue_button false.
     */
    public CommentConfig commentConfig;
    /**
     * Copied into the comment package only when non-empty, so an empty or null tab leaves
     * commentTab at its default.
     */
    public String commentTab;
    /**
     * Set to "FEATURED" by the one- and three-argument constructors; buildContentPackage does not
     * read it.
     */
    public String pageSource;
    /**
     * When false, the god flag is never copied and stays at the package's default.
     */
    public boolean enableGodComment = true;
    public boolean isSelected;
    public long lastShowTime;
    public final ObservableFactory<Map<String, String>> extraParams = ObservableFactory.of(CommentLogParamsSupplier.INSTANCE);

    public void setCommentConfig(CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
    }

    /**
     * Chains to the four-argument constructor with isLive false, isAuthorView false and pageSource
     * "FEATURED".
     */
    public CommentLogBuilder(QPhoto photo) {
        this(photo, false, false);
    }

    public CommentLogBuilder(QPhoto photo, boolean isLive, boolean isAuthorView) {
        this(photo, isLive, isAuthorView, "FEATURED");
    }

    public CommentLogBuilder(QPhoto photo, boolean isLive, boolean isAuthorView, String pageSource) {
        this.photo = photo;
        this.isLive = isLive;
        this.isAuthorView = isAuthorView;
        this.pageSource = pageSource;
    }

    /**
     * Returns an empty ContentPackage, with no photo or comment package, when qComment or photo is
     * null, rather than throwing.
     */
    public ClientContent.ContentPackage buildContentPackage(QComment qComment, String replayId) {
        // Two override hooks run first, key "4" and then key "5" with an extra false argument.
        // Either one's non-sentinel result is returned as is.
        Object result = PatchProxy.applyTwoRefs(qComment, replayId, this, CommentLogBuilder.class, "4");
        if (result != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) result;
        }
        if (PatchProxy.isSupport(CommentLogBuilder.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(qComment, replayId, Boolean.FALSE, this, CommentLogBuilder.class, "5");
            if (proxyResult != PatchProxyResult.class) {
                return (ClientContent.ContentPackage) proxyResult;
            }
        }
        ClientContent.ContentPackage contentPackage;
        if (qComment != null && this.photo != null) {
            contentPackage = new ClientContent.ContentPackage();
            // Hook "6" may supply the photo package; otherwise it is built from the photo's
            // mEntity.
            Object photoPackageResult = PatchProxy.apply(null, this, CommentLogBuilder.class, "6");
            contentPackage.photoPackage = photoPackageResult != PatchProxyResult.class
                    ? (ClientContent.PhotoPackage) photoPackageResult
                    : PhotoTypes.buildPhotoPackage(this.photo.mEntity);

            ClientContent.CommentPackage commentPackage = null;
            Object commentPackageResult = PatchProxyResult.class;
            if (PatchProxy.isSupport(CommentLogBuilder.class)) {
                // Hook "8" may supply the whole comment package, which skips every field
                // assignment below, including commentTab.
                commentPackageResult = PatchProxy.applyFourRefs(qComment, replayId, Boolean.FALSE, Boolean.FALSE, this, CommentLogBuilder.class, "8");
            }
            if (commentPackageResult != PatchProxyResult.class) {
                commentPackage = (ClientContent.CommentPackage) commentPackageResult;
            } else {
                long showedTimeMs = qComment.mShowedTimeMs;
                // Adds the span the comment has been visible so far to the stored total, on the
                // elapsedRealtime clock. Example: mShowedTimeMs 3000, mLastVisibleTimeStamp 10000
                // and now 12500 give 5500. A timestamp of 0 or less means it is not visible now,
                // so only 3000 is used.
                long showLength = qComment.mLastVisibleTimeStamp > 0L
                        ? showedTimeMs + (SystemClock.elapsedRealtime() - qComment.mLastVisibleTimeStamp)
                        : showedTimeMs;
                commentPackage = new ClientContent.CommentPackage();
                commentPackage.showLength = showLength;
                commentPackage.isFirstShow = qComment.mIsShowedByDefault;
                commentPackage.identity = StringUtils.emptyIfNull(qComment.getId());
                commentPackage.replyAuthorId = StringUtils.emptyIfNull(qComment.mReplyToUserId);
                commentPackage.replyIdentity = StringUtils.emptyIfNull(replayId);
                commentPackage.pasted = false;

                // Label types joined by ',', followed by 99 when the commenter is the photo's author
                Object tagTypeResult = PatchProxy.applyTwoRefs(this.photo, qComment, null, HotCommentAbTest.class, "5");
                String tagType;
                if (tagTypeResult != PatchProxyResult.class) {
                    tagType = (String) tagTypeResult;
                } else {
                    StringBuilder builder = new StringBuilder();
                    List<QComment.Label> labels = qComment.mLabels;
                    if (labels != null && labels.size() > 0) {
                        for (QComment.Label label : qComment.mLabels) {
                            builder.append(label.mLabelType);
                            builder.append(',');
                        }
                        // Drops the trailing comma. Types 3 and 7 give "3,7", which the author
                        // check turns into "3,7,99"; an author with no labels gets just "99".
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    if (this.photo != null && qComment.getUser() != null && this.photo.getUser() != null
                            && qComment.getUser().getId().equals(this.photo.getUser().getId())) {
                        if (builder.length() != 0) {
                            builder.append(',');
                        }
                        builder.append(99);
                    }
                    tagType = builder.toString();
                }
                commentPackage.tagType = StringUtils.emptyIfNull(tagType);
                commentPackage.isHeadPendant = qComment.mAvatarPendantShow;
                User user = qComment.getUser();
                if (user != null) {
                    commentPackage.authorId = StringUtils.emptyIfNull(user.getId());
                    String str = null;
                    UserVerifiedDetail userVerifiedDetail = user.mVerifiedDetail;
                    if (userVerifiedDetail != null) {
                        // Only icon types 1, 2 and 3 map to a string. Any other type, or a missing
                        // verified detail, leaves authorHeadInfo unset.
                        int iconType = userVerifiedDetail.mIconType;
                        if (iconType == 1) {
                            str = "orange_v";
                        } else if (iconType == 2) {
                            str = "bule_v";
                        } else if (iconType == 3) {
                            str = "music";
                        }
                    }
                    if (str != null) {
                        commentPackage.authorHeadInfo = str;
                    }
                }
                commentPackage.hot = qComment.mIsHot;
                commentPackage.childComment = qComment.isSub();
                // Index is 1-based. A reply takes its parent's root position, so it shares the
                // root's index: root position 0 gives 1. Only root comments carry
                // childCommentCount. A reply must have a non-null mParent.
                if (qComment.isSub()) {
                    commentPackage.index = qComment.mParent.mRootCommentPosition + 1;
                } else {
                    commentPackage.childCommentCount = qComment.mSubCommentCount;
                    commentPackage.index = qComment.mRootCommentPosition + 1;
                }
                if (this.enableGodComment) {
                    commentPackage.god = qComment.mIsGodComment;
                }
                List<CommentAttachment> attachmentList = qComment.attachmentList;
                // Only the first attachment counts, and only when its type is PICTURE; a null id
                // is stored as "".
                if (attachmentList != null && !attachmentList.isEmpty() && qComment.attachmentList.get(0) != null
                        && "PICTURE".equals(qComment.attachmentList.get(0).getType())) {
                    commentPackage.pictureId = qComment.attachmentList.get(0).getId() == null ? ""
                            : qComment.attachmentList.get(0).getId();
                }
                // god is set again under the enableGodComment check, so it ends as
                // mIsGodComment only when the switch is on.
                if (this.enableGodComment) {
                    commentPackage.god = qComment.mIsGodComment;
                }

                Object commentMarkResult = PatchProxy.applyOneRefs(qComment, null, HotCommentAbTest.class, "7");
                String commentMark;
                if (commentMarkResult != PatchProxyResult.class) {
                    commentMark = (String) commentMarkResult;
                } else {
                    // With hook "7" absent, a god comment is marked only when the AB flag is on:
                    // style 2 and hot gives HOT, style 1 gives GOD, and anything else gives "". A
                    // god comment with the flag off gets "". HIGH_QUALITY applies only to non-god
                    // comments.
                    boolean isGodComment = qComment.mIsGodComment;
                    if (isGodComment && HotCommentAbTest.enabled) {
                        if (CommentStyleConfig.getStyle() == 2 && qComment.mIsHot) {
                            commentMark = "HOT";
                        } else if (CommentStyleConfig.getStyle() == 1 && qComment.mIsGodComment) {
                            commentMark = "GOD";
                        } else {
                            commentMark = "";
                        }
                    } else if (!isGodComment && qComment.mIsHighQualityComment) {
                        commentMark = "HIGH_QUALITY";
                    } else {
                        commentMark = "";
                    }
                }
                commentPackage.commentMark = commentMark;

                // Label names joined by '&', with the author label appended for the photo's author
                Object userLabelResult = PatchProxy.applyTwoRefs(this.photo, qComment, null, HotCommentAbTest.class, "6");
                String userLabel;
                if (userLabelResult != PatchProxyResult.class) {
                    userLabel = (String) userLabelResult;
                } else {
                    ArrayList<String> labelNames = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(qComment.mLabels)) {
                        for (QComment.Label label : qComment.mLabels) {
                            labelNames.add(label.mLabelName);
                        }
                    }
                    if (this.photo != null && qComment.getUser() != null && this.photo.getUser() != null
                            && qComment.getUser().getId().equals(this.photo.getUser().getId())) {
                        labelNames.add("作者");
                    }
                    // Labels "A" and "B" on the photo author's comment give "A&B&作者". No labels
                    // and a non-author give an empty list, which joins to "".
                    userLabel = TextUtils.join("&", labelNames);
                }
                commentPackage.commentUserLabel = StringUtils.emptyIfNull(userLabel);
                // getEntity() must not be null here, or this line throws.
                commentPackage.downComment = qComment.getEntity().mIsSinkedComment;
                commentPackage.ifHaveReplyButton = true;

                CommentConfig commentConfig = this.commentConfig;
                // Hook "1" returning true means it filled the package itself. The local JSON is
                // then skipped and severParams is not set here.
                if (!PatchProxy.applyVoidThreeRefs(commentPackage, qComment, commentConfig, null, HotCommentAbTest.class, "1")) {
                    JsonBuilder jsonBuilder = JsonBuilder.create();
                    QComment parent = qComment.mParent;
                    // father_comment_id is written only for a comment whose parent has a non-empty
                    // id.
                    if (!StringUtils.isEmpty(parent != null ? parent.mId : "")) {
                        jsonBuilder.putString("father_comment_id", qComment.mParent.mId);
                    }
                    CommentPageListConfig pageListConfig;
                    // DIALOGUE_PANEL needs a config, its page list config and mEnableSubBrowseMode
                    // all to be present and true.
                    boolean dialoguePanel = commentConfig != null
                            && (pageListConfig = commentConfig.mPageListConfig) != null
                            && pageListConfig.mEnableSubBrowseMode;
                    jsonBuilder.putString("show_position", dialoguePanel ? "DIALOGUE_PANEL" : "COMMENT_PANEL");
                    // True only for a comment with a non-empty mConversation when the config
                    // enables conversations.
                    jsonBuilder.putBoolean("is_dialogue_button",
                            !StringUtils.isEmpty(qComment.mConversation) && commentConfig != null && commentConfig.mEnableConversation);
                    if (!PatchProxy.applyVoidTwoRefs(qComment, jsonBuilder, null, HotCommentAbTest.class, "2")) {
                        List<QComment.BottomTag> bottomTags = qComment.mCommentBottomTags;
                        // Only the first bottom tag is used, and only if its mExtra is non-empty.
                        if (bottomTags != null && !bottomTags.isEmpty()
                                && qComment.mCommentBottomTags.get(0) != null
                                && !StringUtils.isEmpty(qComment.mCommentBottomTags.get(0).mExtra)) {
                            jsonBuilder.putString("comment_bottom_tag", qComment.mCommentBottomTags.get(0).mExtra);
                        }
                    }
                    if (!PatchProxy.applyVoidTwoRefs(qComment, jsonBuilder, null, HotCommentAbTest.class, "3")) {
                        Map<String, CashTag> map = qComment.mCashTags;
                        if (map != null && !map.isEmpty()) {
                            Map<String, CashTag> cashTags = qComment.mCashTags;
                            Object tagListResult = PatchProxy.applyOneRefs(cashTags, null, HotCommentAbTest.class, "4");
                            String tagList;
                            if (tagListResult != PatchProxyResult.class) {
                                tagList = (String) tagListResult;
                            } else {
                                // Builds one JSON object per cash tag, with tag_id and then each
                                // tack entry. Example: id "x" with tack {k: v} gives
                                // [{"tag_id":"x","k":"v"}]. A tack key named tag_id replaces the
                                // id, since addProperty overwrites an existing member.
                                JsonArray jsonArray = new JsonArray();
                                for (CashTag cashTag : cashTags.values()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("tag_id", cashTag.mId);
                                    Map<String, String> tack = cashTag.tack;
                                    if (tack != null) {
                                        for (String key : tack.keySet()) {
                                            jsonObject.addProperty(key, cashTag.tack.get(key));
                                        }
                                    }
                                    jsonArray.add(jsonObject);
                                }
                                tagList = jsonArray.toString();
                            }
                            jsonBuilder.putString("tag_list", tagList);
                        }
                    }
                    commentPackage.severParams = jsonBuilder.toJsonString();
                }
                if (!StringUtils.isEmpty(this.commentTab)) {
                    commentPackage.commentTab = this.commentTab;
                }
            }
            // The comment package is attached whether it came from hook "8" or was built locally.
            contentPackage.commentPackage = commentPackage;
        } else {
            contentPackage = new ClientContent.ContentPackage();
        }
        return contentPackage;
    }

    /**
     * Has no local handling: the arguments are passed to PatchProxy hook "1" only when isSupport
     * reports true, and otherwise the call has no effect.
     */
    public void onCommentEvent(QComment item, int position, String action, String replayId, Object extra) {
        if (PatchProxy.isSupport(CommentLogBuilder.class)) {
            PatchProxy.applyVoid(new Object[]{item, position, action, replayId, extra}, this, CommentLogBuilder.class, "1");
        }
    }
}
