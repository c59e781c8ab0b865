package app.groupshare;

/**
 * Defers queryGroupPair until the plugin is loaded.
 */
public final class GroupPairResultFunction
  implements de3.o_2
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
