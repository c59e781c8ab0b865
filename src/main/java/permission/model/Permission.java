package permission.model;

import io.reactivex.Observable;

import com.tbruyelle.rxpermissions2.NameJoiner;
import com.tbruyelle.rxpermissions2.NameMapper;
import com.tbruyelle.rxpermissions2.GrantedPredicate;
import com.tbruyelle.rxpermissions2.RationalePredicate;

import java.util.List;

/**
 * Immutable result of a permission request. It holds either one permission or the merged state of
 * several.
 */
public class Permission {
  /** Name of the permission.
   * <p/>
   * Example: {@code android.permission.READ_PHONE_STATE}
   */
  public final String name;

  /**
   * State of the permission.
   * <p/>
   * {@code true} if the permission has been granted, {@code false} otherwise.
   */
  public final boolean granted;

  /**
   * State of the permission.
   * <p/>
   * {@code true} if the user can be presented a rationale explaining why the
   * permission is needed, {@code false} otherwise.
   */
  public final boolean showRationale;

  /**
   * A single permission built this way never asks to show a rationale.
   */
  public Permission(String name, boolean granted) {
    this(name, granted, false);
  }

  public Permission(String name, boolean granted, boolean showRationale) {
    this.name = name;
    this.granted = granted;
    this.showRationale = showRationale;
  }

  /**
   * Merges several permissions into one by blocking on each stream, so avoid calling it on the
   * main thread with a slow source.
   */
  public Permission(List<Permission> permissions) {
    this.name = Observable.fromIterable(permissions)
        .map(new NameMapper(this))
        .collectInto(new StringBuilder(), new NameJoiner(this))
        .blockingGet()
        .toString();
    // all() gives true for an empty list, so an empty merge counts as granted.
    this.granted = Observable.fromIterable(permissions)
        .all(new GrantedPredicate(this))
        .blockingGet();
    // any() gives false for an empty list, so an empty merge shows no rationale.
    this.showRationale = Observable.fromIterable(permissions)
        .any(new RationalePredicate(this))
        .blockingGet();
  }

  @Override
  public String toString() {
    return "Permission{"
        + "name='" + name + '\''
        + ", granted=" + granted
        + ", shouldShowRequestPermissionRationale=" + showRationale
        + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Permission that = (Permission) o;

    if (granted != that.granted) return false;
    if (showRationale != that.showRationale) return false;
    // The name must not be null, or this line throws.
    return name.equals(that.name);

  }

  @Override
  public int hashCode() {
    int result;
    // Uses the same three fields as equals, so equal objects hash alike; the name must not be
    // null.
    result = name.hashCode();
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (showRationale ? 1 : 0);
    return result;
  }
}
