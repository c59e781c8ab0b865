/*
 * Lets MessageGroupPluginImpl.queryGroupLink wait for the service load: the six link-share values
 * are captured at construction, and apply hands them in the same order to
 * GroupShareService.queryGroupLink and returns its stream.
 */
package app.groupshare;

import com.velbeno.gifshow.entity.LinkInfo;

public final class ShareLinkFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final String title;
  public final LinkInfo linkInfo;
  public final String content;
  public final int type;
  public final String url;
  
  public ShareLinkFunction(String groupId, String title, LinkInfo linkInfo, String content, int type, String url)
  {
    this.groupId = groupId;
    this.title = title;
    this.linkInfo = linkInfo;
    this.content = content;
    this.type = type;
    this.url = url;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryGroupLink(groupId, title, linkInfo, content, type, url);
  }
}
