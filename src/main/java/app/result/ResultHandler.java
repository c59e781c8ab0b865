/*
 * Handler contract that turns an integer code into a HandleResult. HandleResult is a value pair of
 * a success flag and a message, with equality, hashing and text form built from those two fields.
 */
package app.result;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ResultHandler {
  HandleResult handle(int code);
  
  public static final class HandleResult {
    public final boolean isSuccess;
    
    public final String msg;
    
    public final String getMsg() {
      return this.msg;
    }
    
    public HandleResult(boolean isSuccess, String msg) {
      this.isSuccess = isSuccess;
      this.msg = msg;
    }
    
    // synthetic form used when msg is left at its default
    public HandleResult(boolean isSuccess, String msg, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask marks msg as defaulted and replaces it with the four-letter string
      // "null", not a null reference.
      this(isSuccess, (mask & 2) != 0 ? "null" : msg);
    }
    
    @Override
    public boolean equals(Object other) {
      Object object = PatchProxy.applyOneRefs(other, this, HandleResult.class, "4");
      // Two results are equal when their success flags match and their messages are equal, where a
      // null message equals only another null.
      return (object != PatchProxyResult.class) ? Boolean.class.cast(object).booleanValue() : ((this == other) ? true : (!(other instanceof HandleResult) ? false : ((this.isSuccess != ((HandleResult)other).isSuccess) ? false : (!!Intrinsics.areEqual(this.msg, ((HandleResult)other).msg)))));
    }
    
    @Override
    public int hashCode() {
      Object object = PatchProxy.apply(null, this, HandleResult.class, "3");
      // Example: a success with msg "ok" gives 1*31 + "ok".hashCode(), while a failed result
      // contributes 0 before the message hash.
      return (object != PatchProxyResult.class) ? Number.class.cast(object).intValue() : ((this.isSuccess ? 1 : 0) * 31 + this.msg.hashCode());
    }
    
    @Override
    public String toString() {
      Object object = PatchProxy.apply(null, this, HandleResult.class, "2");
      return (object != PatchProxyResult.class) ? (String)object : ("HandleResult(isSuccess=" + this.isSuccess + ", msg=" + this.msg + ")");
    }
  }
}
