/*
 * Holds a share ID, type, channel, count and share target, and accept forwards them in that order
 * to MessagePlugin.sendGroupMessage; type, channel and count are all ints, so swapping them at
 * construction still compiles.
 */
package app.groupshare;

import action.ActionConsumer;

import groupmsg.ShareTarget;

public final class ShareMessageConsumer
  implements ActionConsumer
{
  public final String shareId;
  public final int type;
  public final int channel;
  public final int count;
  public final ShareTarget shareTarget;
  
  public ShareMessageConsumer(String shareId, int type, int channel, int count, ShareTarget shareTarget)
  {
    this.shareId = shareId;
    this.type = type;
    this.channel = channel;
    this.count = count;
    this.shareTarget = shareTarget;
  }
  
  @Override
  public final void accept(Object plugin)
  {
    ((MessagePlugin)plugin).sendGroupMessage(shareId, type, channel, count, shareTarget);
  }
}
