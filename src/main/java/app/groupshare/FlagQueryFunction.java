/*
 * Holds a key, a value and two flags, and when applied to a GroupShareService returns whatever its
 * queryFlag gives for them, so it can serve as an RxJava mapping step.
 */
package app.groupshare;

import io.reactivex.functions.Function;

public final class FlagQueryFunction implements Function {
   public final String key;
   public final String value;
   public final boolean enabled;
   public final boolean force;

   public FlagQueryFunction(String key, String value, boolean enabled, boolean force) {
      this.key = key;
      this.value = value;
      this.enabled = enabled;
      this.force = force;
   }

   /**
    * The owner must be a GroupShareService or the cast throws ClassCastException.
    */
   @Override
   public final Object apply(Object owner) {
      return ((GroupShareService) owner).queryFlag(this.key, this.value, this.enabled, this.force);
   }
}
