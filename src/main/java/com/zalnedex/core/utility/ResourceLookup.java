package com.zalnedex.core.utility;

import android.content.Context;

import appenv.AppEnv;

/** Finds the app's resources by name, as dynamic-UI scripts name them. */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** The id of the resource of that name and type in the package (null: the app's own); 0 when none. */
    public static int getResId(String name, String type, String packageName) {
        Context context = AppEnv.getContext();
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, packageName != null ? packageName : context.getPackageName());
    }
}
