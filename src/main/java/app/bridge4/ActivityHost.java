/*
 * Declares what a host activity offers to the bridge: its Activity, stage status and error
 * reporting, readiness, support and permission checks, request handling with dialog info, account
 * path resolution and per-stage value lookup.
 */
package app.bridge4;

import android.app.Activity;

import androidx.annotation.NonNull;

import sharedialog.DialogInfo;

import java.io.File;

public interface ActivityHost {

    Activity getActivity();

    void notifyStatus(int stage, int status, String error);

    void onError(@NonNull String message);

    boolean isReady();

    boolean isSupported(@NonNull String stage);

    boolean isAllowed(String action, String fid);

    boolean handleRequest(int error,
                                 String eventData,
                                 DialogInfo info);

    boolean checkAccess(int level,
                                    String action);


    /**
     * Maps an account directory to a path string.
     */
    String resolvePath(File accountDir);

    String fetchValue(int stage, String data);
}
