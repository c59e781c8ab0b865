/*
 * Maps a loaded GroupShareService to its queryGroupStatus stream for the stored group ID, for use
 * in MessageGroupPluginImpl.queryGroupStatus.
 */
package app.groupshare;

public final class GroupStatusFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  
  public GroupStatusFunction(String groupId)
  {
    this.groupId = groupId;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryGroupStatus(groupId);
  }
}
