/*
 * Defers GroupShareService.queryGroupInt until the service has loaded;
 * MessageGroupPluginImpl.queryGroupInt passes it to flatMapObservable with the caller's group ID
 * and type.
 */
package app.groupshare;

public final class GroupIntFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final int type;
  
  public GroupIntFunction(String groupId, int type)
  {
    this.groupId = groupId;
    this.type = type;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryGroupInt(groupId, type);
  }
}
