package app.groupshare;

/**
 * Defers queryGroupStatus until the service has been loaded.
 */
public final class GroupStatusFunction
  implements de3.o_2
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
