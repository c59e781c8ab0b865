package app.comment.api;

import ae3.t_2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.CommentResponse;

import comment.AddCommentResponse;
import comment.TopCommentResponse;
import comment.UploadPicturesResponse;

import java.util.Map;

import mi3.c_2;
import mi3.d_2;
import mi3.e_2;
import mi3.o_2;
import mi3.x_2;

import policy.RequestPolicy;

import response.ActionResponse;
import response.ApiResponse;

public interface CommentApi {
  /**
   * Paths starting with a slash are taken from the host root; the others resolve against the
   * configured base URL.
   */
  @o_2("/rest/n/comment/godComment/status")
  @e_2
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> getGodCommentStatus(
      @c_2("recommendedCommentId") String recommendedCommentId, @c_2("visitor") String visitor);

  @o_2("/rest/n/comment/godComment/oneClick")
  @e_2
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> oneClickGodComment(
      @c_2("recommendedCommentId") String recommendedCommentId, @c_2("visitor") String visitor, @c_2("photoId") String photoId);

  /**
   * The Java parameter name optionIndex is sent as the field "optionNo", so renaming the Java side
   * alone does not change the request.
   */
  @o_2("/rest/n/comment/vote")
  @e_2
  @RequestPolicy
  t_2<ApiResponse<Object>> voteComment(@c_2("id") String commentId,
      @c_2("type") int type, @c_2("photoId") String photoId, @c_2("optionNo") int optionIndex,
      @c_2("action") int action);

  @o_2("photo/comment/add")
  @e_2
  t_2<ApiResponse<AddCommentResponse>> addComment(@c_2("photo_id") String photoId,
      @c_2("user_id") String userId,
      @c_2("referer") String referer,
      @c_2("content") String content,
      @c_2("reply_to") String replyTo,
      @c_2("replyToCommentId") String replyToCommentId,
      @c_2("copy") String copy, @c_2("emotionId") String emotionId,
      @c_2("source") String source, @c_2("emotionBizType") String emotionBizType,
      @c_2("isQuick") boolean isQuick,
      @c_2("expTag") String expTag,
      @c_2("pictureTokens") String pictureTokens, @c_2("serverExpTag") String serverExpTag,
      @c_2("expTagList") String expTagList, @d_2 Map<String, String> map,
      @c_2("isCopyAt") boolean isCopyAt, @c_2("inner_log_ctx") String innerLogCtx
  );

  /**
   * 删除评论
   */
  @o_2("n/comment/delete")
  @e_2
  t_2<ApiResponse<ActionResponse>> deleteComment(@c_2("comment_id") String commentId,
      @c_2("photo_id") String photoId, @c_2("user_id") String userId, @c_2("referer") String referer,
      @c_2("expTag") String expTag,
      @c_2("serverExpTag") String serverExpTag, @c_2("expTagList") String expTaglist);

  @o_2("/rest/photo/comment/setTopComment")
  @e_2
  @RequestPolicy
  t_2<ApiResponse<TopCommentResponse>> setTopComment(@c_2("photoId") String photoId,
      @c_2("commentId") String commentId);

  @o_2("/rest/photo/comment/removeTopComment")
  @e_2
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> removeTopComment(@c_2("photoId") String photoId,
      @c_2("commentId") final String commentId);

  /**
   * Several Java parameter names differ from their field names, for example pageType to "user_id"
   * and innerPage to "commentPanelType". Callers bind by position, so keep this order when
   * editing.
   */
  @e_2
  @o_2("n/comment/list/v2")
  @RequestPolicy
  t_2<ApiResponse<CommentResponse>> getCommentList(@c_2("photoId") String photoId,
      @c_2("user_id") String pageType, @c_2("order") String reverse,
      @c_2("pcursor") String pcursor, @c_2("count") String count, @c_2("photoPageType") int pageNum,
      @c_2("enableEmotion") boolean enableEmotion, @c_2("expTag") String index,
      @c_2("urlPackagePage2") String pageJumpRange,
      @c_2("ptp") String fallbackUrl,
      @c_2("feedCommentCount") int pageSize,
      @x_2 RequestTiming requestTiming, @c_2("commentPanelType") int innerPage);

  @o_2("/rest/n/comment/uploadPictures")
  @e_2
  @RequestPolicy
  t_2<ApiResponse<UploadPicturesResponse>> uploadPictures(
      @c_2("pictureCount") int pictureCount);

  @e_2
  @o_2("n/comment/dislike")
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> dislikeComment(@c_2("visitorId") String visitorId,
      @c_2("photoId") String photoId, @c_2("commentId") String commentId,
      @c_2("isGuide") boolean actionFrom);

  @e_2
  @o_2("n/comment/cancelDislike")
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> cancelDislike(@c_2("visitorId") String visitorId,
      @c_2("photoId") String photoId,
      @c_2("commentId") String commentId);

  /**
   * Same path as likeComment, but without the emotionId field.
   */
  @e_2
  @o_2("n/comment/like")
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> likeCommentSimple(@c_2("user_id") String userId,
      @c_2("commentId") String commentId,
      @c_2("photoId") String photoId,
      @c_2("expTag") String expTag,
      @c_2("serverExpTag") String serverExpTag
  );

  /**
   * Same path as likeCommentSimple, plus an emotionId field.
   */
  @e_2
  @o_2("n/comment/like")
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> likeComment(@c_2("user_id") String userId,
      @c_2("commentId") String commentId,
      @c_2("photoId") String photoId, @c_2("emotionId") String emotionId,
      @c_2("expTag") String expTag,
      @c_2("serverExpTag") String serverExpTag
  );

  /**
   * Same path as cancelLikeWithTags, but without the emotionId field.
   */
  @e_2
  @o_2("n/comment/cancelLike")
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> cancelLikeSimple(@c_2("user_id") String userId,
      @c_2("commentId") String commentId,
      @c_2("photoId") String photoId,
      @c_2("expTag") String expTag,
      @c_2("serverExpTag") String serverExpTag
  );

  @e_2
  @o_2("n/comment/cancelLike")
  @RequestPolicy
  t_2<ApiResponse<ActionResponse>> cancelLikeWithTags(@c_2("user_id") String userId,
      @c_2("commentId") String commentId,
      @c_2("photoId") String photoId, @c_2("emotionId") String emotionId,
      @c_2("expTag") String expTag,
      @c_2("serverExpTag") String serverExpTag
  );

  /**
   * @param order 评论顺序
   */
  @e_2
  @o_2("n/comment/sublist")
  @RequestPolicy
  t_2<ApiResponse<CommentResponse>> getSubComments(@c_2("photoId") String photoId,
      @c_2("user_id") String userId, @c_2("order") String order,
      @c_2("pcursor") String pcursor, @c_2("rootCommentId") String rootCommentId,
      @c_2("enableEmotion") boolean emotionAvailable, @c_2("ptp") String ptp,
      @c_2("count") int count
  );

  /**
   * Fifteen positional parameters. CommentApiProvider.fetchFirstPageComments forwards its
   * arguments in this exact order.
   */
  @e_2
  @o_2("n/comment/list/firstPage")
  @RequestPolicy
  t_2<ApiResponse<CommentResponse>> getFirstPageComments(@c_2("photoId") String photoId,
      @c_2("pcursor") String pcursor, @c_2("photoPageType") int pageNum,
      @c_2("enableEmotion") boolean emotionAvailable, @c_2("expTag") String index,
      @c_2("urlPackagePage2") String pageJumpRange,
      @c_2("ptp") String ptp, @x_2 RequestTiming requestTiming, @c_2("commentIds") String id,
      @c_2("rootCommentId") String rootCommentId, @c_2("commentId") String commentId,
      @c_2("transparentParam") String transparentParam, @c_2("filterSubComment") boolean show,
      @c_2("feedCommentCount") int pageSize,
      @c_2("commentPanelType") int innerPage);

  /**
   * The Java parameter commentId is sent as "subCommentId", not "commentId".
   */
  @e_2
  @o_2("n/comment/list/conversation")
  @RequestPolicy
  t_2<ApiResponse<CommentResponse>> getConversationComments(
      @c_2("photoId") String photoId, @c_2("pcursor") String pcursor,
      @c_2("photoPageType") int pageNum, @c_2("enableEmotion") boolean emotionAvailable,
      @c_2("expTag") String index, @c_2("urlPackagePage2") String pageJumpRange,
      @c_2("ptp") String ptp, @x_2 RequestTiming requestTiming,
      @c_2("rootCommentId") String rootCommentId, @c_2("subCommentId") String commentId,
      @c_2("transparentParam") String transparentParam, @c_2("conversation") String conversation);

  /**
   * The hot list takes no RequestTiming, unlike the other list calls.
   */
  @e_2
  @o_2("n/comment/list/hot")
  @RequestPolicy
  t_2<ApiResponse<CommentResponse>> getHotCommentList(@c_2("photoId") String photoId,
      @c_2("pcursor") String pcursor, @c_2("photoPageType") int pageNum, @c_2("ptp") String ptp,
      @c_2("enableEmotion") boolean enableEmotionPanel,
      @c_2("feedCommentCount") int feedCommentCount,
      @c_2("commentPanelType") int commentPanelType);
}
