/*
 * Static entry points to the comment service: getCommentApi fetches the registered CommentApi from
 * ServiceLocator, and the three fetch methods forward their arguments to the matching list call on
 * it. Each method first offers its call to PatchProxy under its own string key, and only when that
 * returns PatchProxyResult.class does the normal body run. The fetch methods share no state beyond
 * the looked-up service.
 */
package app.comment.api;

import io.reactivex.Observable;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.response.CommentResponse;

import retrofit2.http.Tag;

import response.ApiResponse;

import service.ServiceLocator;

public class CommentApiProvider {
  public static CommentApi getCommentApi() {
    // PatchProxyResult.class marks that no replacement result was produced; any other value is
    // cast and returned in place of the lookup.
    Object apply = PatchProxy.apply((Object[]) null, (Object) null, CommentApiProvider.class, "1");
    // the registered CommentApi instance is looked up by its numeric id
    return apply != PatchProxyResult.class ? (CommentApi) apply : (CommentApi) ServiceLocator
        .get(-437774926);
  }

  public static Observable<ApiResponse<CommentResponse>> fetchCommentList(String photoId,
      String pageType,
      String reverse, String pcursor, String count, int pageNum, boolean enableEmotionPanel,
      String index, String pageJumpRange, String fallbackUrl, RequestTiming requestTiming,
      int feedCommentCount, int commentPanelType) {
    // isSupport is checked first, so the boxed argument array is built only when a patch may
    // apply; the array lists the arguments in parameter order.
    if (PatchProxy.isSupport(CommentApiProvider.class)) {
      Object[] objArr = {photoId, pageType, reverse, pcursor, count, Integer.valueOf(pageNum),
          Boolean.valueOf(enableEmotionPanel), index, pageJumpRange, fallbackUrl,
          requestTiming, Integer.valueOf(feedCommentCount), Integer.valueOf(commentPanelType)};
      Object apply = PatchProxy.apply(objArr, (Object) null, CommentApiProvider.class, "2");
      if (apply != PatchProxyResult.class) {
        return (Observable) apply;
      }
    }
    // feedCommentCount and requestTiming swap places here because getCommentList takes the int
    // before the tag; the values still reach the feedCommentCount field and the request tag.
    return getCommentApi()
        .getCommentList(photoId, pageType, reverse, pcursor, count, pageNum, enableEmotionPanel,
            index, pageJumpRange, fallbackUrl, feedCommentCount, requestTiming, commentPanelType);
  }

  public static Observable<ApiResponse<CommentResponse>> fetchConversationComments(String photoId,
      String pcursor,
      int pageNum, boolean enableEmotionPanel, String index, String pageJumpRange,
      String fallbackUrl, @Tag RequestTiming requestTiming, String rootCommentId, String commentId,
      String transparentParam, String conversation) {
    if (PatchProxy.isSupport(CommentApiProvider.class)) {
      Object[] objArr = {photoId, pcursor, Integer.valueOf(pageNum), Boolean.valueOf(enableEmotionPanel), index, pageJumpRange, fallbackUrl, requestTiming, rootCommentId, commentId, transparentParam, conversation};
      Object apply = PatchProxy.apply(objArr, (Object) null, CommentApiProvider.class, "3");
      if (apply != PatchProxyResult.class) {
        return (Observable) apply;
      }
    }
    // Arguments pass straight through in the same order, so commentId reaches the subCommentId
    // field.
    return getCommentApi()
        .getConversationComments(photoId, pcursor, pageNum, enableEmotionPanel, index, pageJumpRange,
            fallbackUrl, requestTiming, rootCommentId, commentId, transparentParam, conversation);
  }

  public static Observable<ApiResponse<CommentResponse>> fetchFirstPageComments(String photoId,
      String pcursor,
      int pageNum, boolean emotionPanel, String index, String pageJumpRange, String reverse,
      RequestTiming requestTiming, String transparentParam, String rootCommentId, String commentId,
      String log, boolean isShow, int pageNumber, int totalPage) {
    if (PatchProxy.isSupport(CommentApiProvider.class)) {
      Object[] objArr = {photoId, pcursor, Integer.valueOf(pageNum), Boolean.valueOf(emotionPanel), index, pageJumpRange, reverse, requestTiming, transparentParam, rootCommentId, commentId, log, Boolean.valueOf(isShow), Integer.valueOf(pageNumber), Integer.valueOf(totalPage)};
      Object apply = PatchProxy.apply(objArr, (Object) null, CommentApiProvider.class, "4");
      if (apply != PatchProxyResult.class) {
        return (Observable) apply;
      }
    }
    // Arguments pass by position, so the interface decides the wire names: reverse goes out as
    // ptp, transparentParam as commentIds, log as transparentParam, isShow as filterSubComment,
    // pageNumber as feedCommentCount and totalPage as commentPanelType.
    return getCommentApi()
        .getFirstPageComments(photoId, pcursor, pageNum, emotionPanel, index, pageJumpRange,
            reverse, requestTiming, transparentParam, rootCommentId, commentId, log, isShow,
            pageNumber, totalPage);
  }
}
