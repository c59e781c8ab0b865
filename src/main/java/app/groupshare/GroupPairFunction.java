/*
 * Bridges MessageGroupPluginImpl.queryGroupPairInfo to the loaded GroupShareService, forwarding
 * both IDs unchanged and in the same order to its queryGroupPairInfo.
 */
package app.groupshare;

public final class GroupPairFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final String secondId;
  
  public GroupPairFunction(String groupId, String secondId)
  {
    this.groupId = groupId;
    this.secondId = secondId;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryGroupPairInfo(groupId, secondId);
  }
}
