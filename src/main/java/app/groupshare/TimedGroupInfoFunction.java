/*
 * Forwards a group ID and long delay to GroupShareService.queryTimedGroupInfo once
 * MessageGroupPluginImpl's service load completes, returning that call's stream unchanged.
 */
package app.groupshare;

public final class TimedGroupInfoFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final long delay;
  
  public TimedGroupInfoFunction(String groupId, long delay)
  {
    this.groupId = groupId;
    this.delay = delay;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryTimedGroupInfo(groupId, delay);
  }
}
