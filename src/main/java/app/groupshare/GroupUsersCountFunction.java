/*
 * Binds a group id, a user list and a count, then, when applied to a GroupShareService, returns
 * that service's getGroupUsersCount result for them.
 */
package app.groupshare;

import io.reactivex.functions.Function;
import java.util.List;

public final class GroupUsersCountFunction implements Function {
   public final String groupId;
   public final List users;
   public final int count;

   public GroupUsersCountFunction(String groupId, List users, int count) {
      this.groupId = groupId;
      this.users = users;
      this.count = count;
   }

   /**
    * The three values are passed in constructor order, and an owner that is not a
    * GroupShareService throws ClassCastException.
    */
   @Override
   public final Object apply(Object owner) {
      return ((GroupShareService) owner).getGroupUsersCount(this.groupId, this.users, this.count);
   }
}
