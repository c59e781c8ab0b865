/*
 * Defers sending an invite card until a MessagePlugin is available: the constructor fixes type,
 * group ID, card info and callback, and accept casts its input to MessagePlugin and calls
 * sendInviteCard with them.
 */
package app.groupshare;

import action.ActionConsumer;

import app.chat.db.MessageCallbackAdapter;
import garnevio.InviteCardInfo;

public final class InviteCardConsumer
  implements ActionConsumer
{
  public final int type;
  public final String groupId;
  public final InviteCardInfo info;
  public final MessageCallbackAdapter callback;
  
  public InviteCardConsumer(int type, String groupId, InviteCardInfo info, MessageCallbackAdapter callback)
  {
    this.type = type;
    this.groupId = groupId;
    this.info = info;
    this.callback = callback;
  }
  
  @Override
  public final void accept(Object plugin)
  {
    ((MessagePlugin)plugin).sendInviteCard(type, groupId, info, callback);
  }
}
