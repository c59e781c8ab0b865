/*
 * Carries a group ID, type and member list into GroupShareService.checkGroupList once the service
 * loads; the list is held by reference, so caller edits made before apply runs are seen.
 */
package app.groupshare;

import java.util.List;

public final class GroupListFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final int type;
  public final List members;
  
  public GroupListFunction(String groupId, int type, List members)
  {
    this.groupId = groupId;
    this.type = type;
    this.members = members;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).checkGroupList(groupId, type, members);
  }
}
