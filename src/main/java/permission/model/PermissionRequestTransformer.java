package permission.model;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.tbruyelle.rxpermissions2.g_2;

/**
 * Turns any trigger stream into a stream of Permission results for a fixed set of names.
 */
public class PermissionRequestTransformer implements ObservableTransformer<Object, Permission> {

  public final g_2 permissions;
  public final String[] permissionNames;

  public PermissionRequestTransformer(g_2 permissionRequester, String[] permissionNames) {
    this.permissions = permissionRequester;
    this.permissionNames = permissionNames;
  }

  @Override
  public ObservableSource<Permission> apply(Observable<Object> o) {
    // The requester decides how the trigger is mapped; each use makes a request for every stored
    // name.
    return permissions.b(o, permissionNames);
  }
}
