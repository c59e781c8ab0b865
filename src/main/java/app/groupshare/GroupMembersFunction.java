/*
 * Applied to a GroupShareService, returns the result of addMembers for the stored group id and
 * member list.
 */
package app.groupshare;

import io.reactivex.functions.Function;
import java.util.List;

public final class GroupMembersFunction implements Function {
   public final String groupId;
   public final List members;

   /**
    * The list reference is kept as given, so changes made to it before apply runs are what
    * addMembers sees.
    */
   public GroupMembersFunction(String groupId, List members) {
      this.groupId = groupId;
      this.members = members;
   }

   @Override
   public final Object apply(Object owner) {
      return ((GroupShareService) owner).addMembers(this.groupId, this.members);
   }
}
