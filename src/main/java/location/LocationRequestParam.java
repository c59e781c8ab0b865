/*
 * Mutable request options that default to a one-shot request which updates the cache and prefers
 * the "amap" SDK. equals and hashCode cover all three fields, so two instances with the same
 * values compare equal.
 */
package location;

public final class LocationRequestParam {
  public boolean updateCache = true;
  public boolean onceLocation = true;
  public String sdkType = "amap";

  public String getSdkType() {
    return sdkType;
  }

  public boolean isOnceLocation() {
    return onceLocation;
  }

  public static LocationRequestParam create() {
    return new LocationRequestParam();
  }

  /**
   * Uses the same three fields as equals, so equal params always produce equal hash codes.
   */
  @Override
  public int hashCode() {
    return androidx.core.util.ObjectsCompat.hash(updateCache, onceLocation, sdkType);
  }

  @Override
  public String toString() {
    return "KwaiLocationRequestParam{" +
            "updateCache=" + updateCache +
            ", onceLocation=" + onceLocation +
            ", sdkType='" + sdkType + '\'' +
            '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationRequestParam that = (LocationRequestParam) o;
    return updateCache == that.updateCache && onceLocation == that.onceLocation && androidx.core.util.ObjectsCompat.equals(sdkType, that.sdkType);
  }
}
