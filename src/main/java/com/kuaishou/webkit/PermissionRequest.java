package com.kuaishou.webkit;

import android.net.Uri;

/**
 * A page's request for resources such as the camera, granted or denied by the app.
 */
public abstract class PermissionRequest {
    public abstract Uri getOrigin();

    public abstract String[] getResources();

    public abstract void grant(String[] resources);

    public abstract void deny();
}
