package reference;

import android.text.TextUtils;

/** A reference is valid when every media it carries has been uploaded (has its "ks://" uri). */
public final class ReferenceChecker {
    private ReferenceChecker() {
    }

    public static boolean isValid(ReferenceCapable reference) {
        if (reference == null || reference.getMessage() == null) {
            return false;
        }
        for (String uri : reference.getUploadKsUriList()) {
            if (TextUtils.isEmpty(uri)) {
                return false;
            }
        }
        return true;
    }
}
