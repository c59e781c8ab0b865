package app.groupshare;

/**
 * Defers fetchGroupProfile until the service has been loaded.
 */
public final class GroupProfileFunction
  implements de3.o_2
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
