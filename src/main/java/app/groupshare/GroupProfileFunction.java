/*
 * Maps a loaded GroupShareService to its fetchGroupProfile result;
 * MessageGroupPluginImpl.fetchGroupProfile passes it to Single.flatMap, so that result must be a
 * SingleSource.
 */
package app.groupshare;

public final class GroupProfileFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  
  public GroupProfileFunction(String groupId)
  {
    this.groupId = groupId;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).fetchGroupProfile(groupId);
  }
}
