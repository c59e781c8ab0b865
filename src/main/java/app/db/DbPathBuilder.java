package app.db;

import android.text.TextUtils;

/** The file name of an IM database of a user and sub-business, e.g. "u1_imsdk.db" or "u1_shop_imsdk.db". */
public final class DbPathBuilder {
    private DbPathBuilder() {
    }

    public static String build(String subBiz, String baseName, String userKey) {
        return userKey + "_" + (TextUtils.isEmpty(subBiz) ? "" : subBiz + "_") + baseName;
    }
}
