/*
 * Declares the comment endpoints as a Retrofit service: each method is a form-encoded POST whose
 * @Field arguments make up the body, answered by an Observable of ApiResponse around a typed
 * payload. CommentApiFactory builds it and CommentApiProvider looks it up. Paths starting with a
 * slash resolve from the host root; the rest resolve against the base URL's path. The list/v2,
 * like and cancelLike paths each back two methods that send different fields.
 */
package app.comment.api;

import io.reactivex.Observable;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.CommentResponse;

import comment.AddCommentResponse;
import comment.TopCommentResponse;
import comment.UploadPicturesResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import apipolicy.ApiPolicy;

import response.ActionResponse;
import response.ApiResponse;

public interface CommentApi {
  /**
   * Returns a bare ActionResponse; oneClickGodComment below posts the same recommendedCommentId
   * and visitor pair plus photoId.
   */
  @POST("/rest/n/comment/godComment/status")
  @FormUrlEncoded
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> getGodCommentStatus(
      @Field("recommendedCommentId") String recommendedCommentId, @Field("visitor") String visitor);

  @POST("/rest/n/comment/godComment/oneClick")
  @FormUrlEncoded
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> oneClickGodComment(
      @Field("recommendedCommentId") String recommendedCommentId, @Field("visitor") String visitor, @Field("photoId") String photoId);

  /**
   * The payload type is Object, so nothing past the ApiResponse wrapper is mapped to a model;
   * optionIndex is sent as optionNo, and the int fields go out as decimal strings.
   */
  @POST("/rest/n/comment/vote")
  @FormUrlEncoded
  @ApiPolicy
  Observable<ApiResponse<Object>> voteComment(@Field("id") String commentId,
      @Field("type") int type, @Field("photoId") String photoId, @Field("optionNo") int optionIndex,
      @Field("action") int action);

  @POST("photo/comment/add")
  @FormUrlEncoded
  Observable<ApiResponse<AddCommentResponse>> addComment(@Field("photo_id") String photoId,
      @Field("user_id") String userId,
      @Field("referer") String referer,
      @Field("content") String content,
      @Field("reply_to") String replyTo,
      @Field("replyToCommentId") String replyToCommentId,
      @Field("copy") String copy, @Field("emotionId") String emotionId,
      @Field("source") String source, @Field("emotionBizType") String emotionBizType,
      @Field("isQuick") boolean isQuick,
      @Field("expTag") String expTag,
      @Field("pictureTokens") String pictureTokens, @Field("serverExpTag") String serverExpTag,
      @Field("expTagList") String expTagList, @FieldMap Map<String, String> map,
      @Field("isCopyAt") boolean isCopyAt, @Field("inner_log_ctx") String innerLogCtx
  );

  /**
   * 删除评论
   */
  @POST("n/comment/delete")
  @FormUrlEncoded
  Observable<ApiResponse<ActionResponse>> deleteComment(@Field("comment_id") String commentId,
      @Field("photo_id") String photoId, @Field("user_id") String userId, @Field("referer") String referer,
      @Field("expTag") String expTag,
      @Field("serverExpTag") String serverExpTag, @Field("expTagList") String expTaglist);

  /**
   * Returns a TopCommentResponse, while removeTopComment posts the same photoId and commentId pair
   * and gets only an ActionResponse.
   */
  @POST("/rest/photo/comment/setTopComment")
  @FormUrlEncoded
  @ApiPolicy
  Observable<ApiResponse<TopCommentResponse>> setTopComment(@Field("photoId") String photoId,
      @Field("commentId") String commentId);

  @POST("/rest/photo/comment/removeTopComment")
  @FormUrlEncoded
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> removeTopComment(@Field("photoId") String photoId,
      @Field("commentId") final String commentId);

  /**
   * The annotation, not the Java name, sets what is sent: pageType goes out as user_id, reverse as
   * order, index as expTag, fallbackUrl as ptp, pageSize as feedCommentCount and innerPage as
   * commentPanelType. requestTiming rides as a request tag and is not in the body. fetchComments
   * shares this path but sends onlyHot, sortType and transparentParam instead.
   */
  @FormUrlEncoded
  @POST("n/comment/list/v2")
  @ApiPolicy
  Observable<ApiResponse<CommentResponse>> getCommentList(@Field("photoId") String photoId,
      @Field("user_id") String pageType, @Field("order") String reverse,
      @Field("pcursor") String pcursor, @Field("count") String count, @Field("photoPageType") int pageNum,
      @Field("enableEmotion") boolean enableEmotion, @Field("expTag") String index,
      @Field("urlPackagePage2") String pageJumpRange,
      @Field("ptp") String fallbackUrl,
      @Field("feedCommentCount") int pageSize,
      @Tag RequestTiming requestTiming, @Field("commentPanelType") int innerPage);

  /** One page of a photo's root comments (PhotoCommentRequest). */
  @FormUrlEncoded
  @POST("n/comment/list/v2")
  @ApiPolicy
  Observable<ApiResponse<CommentResponse>> fetchComments(@Field("photoId") String photoId,
      @Field("pcursor") String pcursor, @Field("count") int count,
      @Field("transparentParam") String transparentParam, @Field("onlyHot") boolean hotOnly,
      @Field("feedCommentCount") int commentCount, @Field("sortType") int sortType);

  /**
   * Only the count is posted; no picture data travels in this form request.
   */
  @POST("/rest/n/comment/uploadPictures")
  @FormUrlEncoded
  @ApiPolicy
  Observable<ApiResponse<UploadPicturesResponse>> uploadPictures(
      @Field("pictureCount") int pictureCount);

  /**
   * actionFrom is sent as isGuide; cancelDislike below posts the same three ids without it.
   */
  @FormUrlEncoded
  @POST("n/comment/dislike")
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> dislikeComment(@Field("visitorId") String visitorId,
      @Field("photoId") String photoId, @Field("commentId") String commentId,
      @Field("isGuide") boolean actionFrom);

  @FormUrlEncoded
  @POST("n/comment/cancelDislike")
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> cancelDislike(@Field("visitorId") String visitorId,
      @Field("photoId") String photoId,
      @Field("commentId") String commentId);

  /**
   * Same path as likeComment below, minus the emotionId field.
   */
  @FormUrlEncoded
  @POST("n/comment/like")
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> likeCommentSimple(@Field("user_id") String userId,
      @Field("commentId") String commentId,
      @Field("photoId") String photoId,
      @Field("expTag") String expTag,
      @Field("serverExpTag") String serverExpTag
  );

  @FormUrlEncoded
  @POST("n/comment/like")
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> likeComment(@Field("user_id") String userId,
      @Field("commentId") String commentId,
      @Field("photoId") String photoId, @Field("emotionId") String emotionId,
      @Field("expTag") String expTag,
      @Field("serverExpTag") String serverExpTag
  );

  /**
   * Mirrors likeCommentSimple's fields on the cancelLike path; cancelLikeWithTags below mirrors
   * likeComment, emotionId included.
   */
  @FormUrlEncoded
  @POST("n/comment/cancelLike")
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> cancelLikeSimple(@Field("user_id") String userId,
      @Field("commentId") String commentId,
      @Field("photoId") String photoId,
      @Field("expTag") String expTag,
      @Field("serverExpTag") String serverExpTag
  );

  @FormUrlEncoded
  @POST("n/comment/cancelLike")
  @ApiPolicy
  Observable<ApiResponse<ActionResponse>> cancelLikeWithTags(@Field("user_id") String userId,
      @Field("commentId") String commentId,
      @Field("photoId") String photoId, @Field("emotionId") String emotionId,
      @Field("expTag") String expTag,
      @Field("serverExpTag") String serverExpTag
  );

  /**
   * @param order 评论顺序
   */
  @FormUrlEncoded
  @POST("n/comment/sublist")
  @ApiPolicy
  Observable<ApiResponse<CommentResponse>> getSubComments(@Field("photoId") String photoId,
      @Field("user_id") String userId, @Field("order") String order,
      @Field("pcursor") String pcursor, @Field("rootCommentId") String rootCommentId,
      @Field("enableEmotion") boolean emotionAvailable, @Field("ptp") String ptp,
      @Field("count") int count
  );

  /**
   * Besides paging fields it sends three id fields, commentIds from the parameter named id,
   * rootCommentId and commentId, and filterSubComment from show. getSubComments above pages one
   * root comment's replies through n/comment/sublist with its own count.
   */
  @FormUrlEncoded
  @POST("n/comment/list/firstPage")
  @ApiPolicy
  Observable<ApiResponse<CommentResponse>> getFirstPageComments(@Field("photoId") String photoId,
      @Field("pcursor") String pcursor, @Field("photoPageType") int pageNum,
      @Field("enableEmotion") boolean emotionAvailable, @Field("expTag") String index,
      @Field("urlPackagePage2") String pageJumpRange,
      @Field("ptp") String ptp, @Tag RequestTiming requestTiming, @Field("commentIds") String id,
      @Field("rootCommentId") String rootCommentId, @Field("commentId") String commentId,
      @Field("transparentParam") String transparentParam, @Field("filterSubComment") boolean show,
      @Field("feedCommentCount") int pageSize,
      @Field("commentPanelType") int innerPage);

  /**
   * commentId is sent as subCommentId beside rootCommentId; like the other list calls with a
   * RequestTiming, the timing goes only to the request tag.
   */
  @FormUrlEncoded
  @POST("n/comment/list/conversation")
  @ApiPolicy
  Observable<ApiResponse<CommentResponse>> getConversationComments(
      @Field("photoId") String photoId, @Field("pcursor") String pcursor,
      @Field("photoPageType") int pageNum, @Field("enableEmotion") boolean emotionAvailable,
      @Field("expTag") String index, @Field("urlPackagePage2") String pageJumpRange,
      @Field("ptp") String ptp, @Tag RequestTiming requestTiming,
      @Field("rootCommentId") String rootCommentId, @Field("subCommentId") String commentId,
      @Field("transparentParam") String transparentParam, @Field("conversation") String conversation);

  /**
   * Unlike getCommentList and getFirstPageComments it takes no RequestTiming tag;
   * enableEmotionPanel is sent as enableEmotion.
   */
  @FormUrlEncoded
  @POST("n/comment/list/hot")
  @ApiPolicy
  Observable<ApiResponse<CommentResponse>> getHotCommentList(@Field("photoId") String photoId,
      @Field("pcursor") String pcursor, @Field("photoPageType") int pageNum, @Field("ptp") String ptp,
      @Field("enableEmotion") boolean enableEmotionPanel,
      @Field("feedCommentCount") int feedCommentCount,
      @Field("commentPanelType") int commentPanelType);
}
