/*
 * Mutable three-component double vector with in-place scaling and normalization, plus static dot,
 * cross and subtract helpers that write into a caller-supplied result. Several methods first offer
 * the call to PatchProxy and use its result, or skip their body, when it handles the call.
 */
package app.geometry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class Vector3 {
  public double x;
  public double y;
  public double z;

  /**
   * Index 0 sets x and 1 sets y; every other index, including negatives and 3 or more, sets z.
   */
  public void setComponent(int i, double value) {
    if (i == 0) {
      this.x = value;
    } else if (i == 1) {
      this.y = value;
    } else {
      this.z = value;
    }
  }

  public void scale(double s) {
    this.x *= s;
    this.y *= s;
    this.z *= s;
  }

  public static double dot(Vector3 a, Vector3 b) {
    return a.x * b.x + a.y * b.y + a.z * b.z;
  }

  /**
   * A zero-length vector is left as is to avoid dividing by zero; (3, 0, 4) has length 5 and
   * becomes (0.6, 0, 0.8).
   */
  public void normalize() {
    if (PatchProxy.applyVoid((Object[]) null, this, Vector3.class, "1")) {
      return;
    }
    double len = length();
    if (len != 0.0) {
      scale(1.0 / len);
    }
  }

  public double length() {
    Object applyResult = PatchProxy.apply((Object[]) null, this, Vector3.class, "2");
    return (applyResult != PatchProxyResult.class) ? ((Number) applyResult).doubleValue()
        : Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
  }

  public void setZero() {
    this.x = 0.0;
    this.y = 0.0;
    this.z = 0.0;
  }

  public void set(double x2, double y2, double z2) {
    this.x = x2;
    this.y = y2;
    this.z = z2;
  }

  /**
   * Components are copied to locals first, so out may be a or b itself; (1, 0, 0) crossed with (0,
   * 1, 0) gives (0, 0, 1).
   */
  public static void cross(Vector3 a, Vector3 b, Vector3 out) {
    if (PatchProxy.applyVoidThreeRefs(a, b, out, (Object) null, Vector3.class,
        "5")) {
      return;
    }
    double ax = a.x;
    double ay = a.y;
    double az = a.z;
    double bx = b.x;
    double by = b.y;
    double bz = b.z;
    out.set(ay * bz - az * by, az * bx - ax * bz, ax * by - ay * bx);
  }

  public static void subtract(Vector3 a, Vector3 b, Vector3 out) {
    if (PatchProxy.applyVoidThreeRefs(a, b, out, (Object) null, Vector3.class,
        "4")) {
      return;
    }
    out.set(a.x - b.x, a.y - b.y, a.z - b.z);
  }

  public void copyFrom(Vector3 other) {
    this.x = other.x;
    this.y = other.y;
    this.z = other.z;
  }

  @Override
  public String toString() {
    Object applyResult = PatchProxy.apply((Object[]) null, this, Vector3.class, "8");
    if (applyResult != PatchProxyResult.class) {
      return (String) applyResult;
    }
    // Produces text such as { 1.0, 2.0, 3.0 }, using Double.toString for each component.
    StringBuilder sb = new StringBuilder();
    sb.append("{ ");
    sb.append(Double.toString(this.x));
    sb.append(", ");
    sb.append(Double.toString(this.y));
    sb.append(", ");
    sb.append(Double.toString(this.z));
    sb.append(" }");
    return sb.toString();
  }
}
