/*
 * Applied to a GroupShareService, returns its getUserIds result for the stored user id and id
 * list, usable as an RxJava mapping step.
 */
package app.groupshare;

import io.reactivex.functions.Function;
import java.util.List;

public final class UserIdsFunction implements Function {
   public final String userId;
   public final List ids;

   public UserIdsFunction(String userId, List ids) {
      this.userId = userId;
      this.ids = ids;
   }

   @Override
   public final Object apply(Object owner) {
      return ((GroupShareService) owner).getUserIds(this.userId, this.ids);
   }
}
