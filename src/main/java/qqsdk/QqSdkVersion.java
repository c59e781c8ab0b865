package qqsdk;

import android.content.pm.PackageInfo;

import com.tencent.tauth.Tencent;

import share.EnvironmentConfig;

/** The version of the installed QQ app. */
public final class QqSdkVersion {
    public static final QqSdkVersion INSTANCE = new QqSdkVersion();

    private QqSdkVersion() {
    }

    /** QQ's version name, or "" when QQ is not installed. */
    public String getVersion() {
        try {
            PackageInfo info = EnvironmentConfig.INSTANCE.getContext().getPackageManager().getPackageInfo(Tencent.QQ_PACKAGE, 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }
}
