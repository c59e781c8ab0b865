/*
 * Delays a shareIMInfos call until a MessagePlugin arrives: the raw imInfos list, text, target
 * info and callback are held by reference and passed on unchanged in accept, so edits to the list
 * before then are seen.
 */
package app.groupshare;

import action.ActionConsumer;

import app.chat.db.MessageCallbackAdapter;
import garnevio.ShareTargetInfo;

import java.util.List;

public final class ShareIMInfoConsumer
  implements ActionConsumer
{
  public final List imInfos;
  public final String text;
  public final ShareTargetInfo targetInfo;
  public final MessageCallbackAdapter callback;
  
  public ShareIMInfoConsumer(List imInfos, String text, ShareTargetInfo targetInfo, MessageCallbackAdapter callback)
  {
    this.imInfos = imInfos;
    this.text = text;
    this.targetInfo = targetInfo;
    this.callback = callback;
  }
  
  @Override
  public final void accept(Object plugin)
  {
    ((MessagePlugin)plugin).shareIMInfos(imInfos, text, targetInfo, callback);
  }
}
