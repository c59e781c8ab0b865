/*
 * Builds <filesDir>/multiLangs/<versionCode>/<resId>/res.apk and creates the directories down to
 * resId, but not the file. Example: versionCode "5" and resId "ab" give
 * <filesDir>/multiLangs/5/ab/res.apk.
 */
package app.multilang;

import android.content.Context;

import java.io.File;

public class ResourcePaths {

    public static File resolveApkFile(Context context, String versionCode, String resId) {
        StringBuilder langs = new StringBuilder();
        langs.append(context.getFilesDir().getAbsolutePath());
        langs.append(File.separator).append("multiLangs").append(File.separator).append(versionCode);
        langs.append(File.separator).append(resId);

        final File file = new File(langs.toString());
        if (!file.exists())
            file.mkdirs();

        langs.append(File.separator).append("res.apk");
        return new File(langs.toString());
    }
}
