/*
 * Maps a MessagePlugin input to its queryGroupPair result for the stored group ID.
 */
package app.groupshare;

public final class GroupPairResultFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  
  public GroupPairResultFunction(String groupId)
  {
    this.groupId = groupId;
  }
  
  @Override
  public final Object apply(Object plugin)
  {
    return ((MessagePlugin)plugin).queryGroupPair(groupId);
  }
}
