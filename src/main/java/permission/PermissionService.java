package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import permission.model.Permission;
import permission.model.PermissionRequestTransformer;

/** Asks for runtime permissions; a refused one can send the user to the app's settings page. */
public class PermissionService {

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission with the outcome; when refused and shouldOpenSetting, the app's settings page opens. */
    public Observable<Permission> requestPermission(Activity activity, String permission, boolean shouldOpenSetting) {
        return Observable.just(new Object())
                .compose(new PermissionRequestTransformer(new RxPermissions(activity), new String[] {permission}))
                .doOnNext(result -> {
                    if (!result.granted && shouldOpenSetting) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                });
    }
}
