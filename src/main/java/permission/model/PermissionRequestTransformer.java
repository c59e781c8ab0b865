/*
 * Wraps a permission requester and a fixed array of permission names as an RxJava
 * ObservableTransformer so a stream can be composed into Permission results.
 */
package permission.model;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionRequestTransformer implements ObservableTransformer<Object, Permission> {

  public final RxPermissions permissions;
  public final String[] permissionNames;

  public PermissionRequestTransformer(RxPermissions permissionRequester, String[] permissionNames) {
    this.permissions = permissionRequester;
    // The array reference is kept as given, so later changes to the caller's array show up in
    // every subsequent apply.
    this.permissionNames = permissionNames;
  }

  @Override
  public ObservableSource<Permission> apply(Observable<Object> o) {
    // Hands the upstream and the stored names to the requester's b method.
    return permissions.b(o, permissionNames);
  }
}
