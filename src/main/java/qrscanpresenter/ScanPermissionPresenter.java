package qrscanpresenter;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.kuaishou.llcrm.R;
import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;

import io.reactivex.internal.functions.Functions;

/** Asks for the camera permission when the scan page opens without it (the camera opens once the page is back in front). */
public class ScanPermissionPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        if (getActivity() == null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        addDisposable(PermissionDialogs.request(getActivity(), R.string.post_camera_permission_title, R.string.qr_camera_permission_message, Manifest.permission.CAMERA)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }
}
