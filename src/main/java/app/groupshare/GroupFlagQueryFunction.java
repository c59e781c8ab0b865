/*
 * Holds a group ID and flag until the loaded GroupShareService arrives, then returns its
 * queryGroupFlag stream; MessageGroupPluginImpl.queryGroupFlag feeds it through flatMapObservable.
 */
package app.groupshare;

public final class GroupFlagQueryFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final boolean flag;
  
  public GroupFlagQueryFunction(String groupId, boolean flag)
  {
    this.groupId = groupId;
    this.flag = flag;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryGroupFlag(groupId, flag);
  }
}
