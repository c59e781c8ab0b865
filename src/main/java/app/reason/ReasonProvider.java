/*
 * Supplies Reason values, each a text with a start and an end time. toString returns the
 * PatchProxy result unless that result is the PatchProxyResult.class marker.
 */
package app.reason;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface ReasonProvider {
  Reason getReason(boolean plat);

  class Reason {

    public final String text;
    public final long startTime;
    public final long endTime;

    public Reason(String text, long startTime, long endTime) {
      this.text = text;
      this.startTime = startTime;
      this.endTime = endTime;
    }

    @Override
    public String toString() {
      Object result = PatchProxy.apply(null, this, Reason.class, "1");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
      // Only text and startTime appear in the output; endTime is left out.
      return "Reason{" + this.text + "," + this.startTime + "}";
    }
  }
}
