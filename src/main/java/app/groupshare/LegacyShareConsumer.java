/*
 * Stores the six arguments of GroupShareApi's deprecated sendLegacyShare so the call can run
 * later; accept casts its input to MessagePlugin and forwards them unchanged and in order, and a
 * non-MessagePlugin input throws ClassCastException.
 */
package app.groupshare;

import action.ActionConsumer;

import im.share.ProgressCallback;

public final class LegacyShareConsumer
  implements ActionConsumer
{
  public final String target;
  public final String title;
  public final int type;
  public final String content;
  public final int count;
  public final ProgressCallback callback;
  
  public LegacyShareConsumer(String target, String title, int type, String content, int count, ProgressCallback callback)
  {
    this.target = target;
    this.title = title;
    this.type = type;
    this.content = content;
    this.count = count;
    this.callback = callback;
  }
  
  @Override
  public final void accept(Object plugin)
  {
    ((MessagePlugin)plugin).sendLegacyShare(target, title, type, content, count, callback);
  }
}
