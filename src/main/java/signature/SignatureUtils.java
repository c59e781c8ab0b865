/*
 * Reads a package's signatures from the package manager and returns the MD5 digest of the first
 * signature as lowercase hex, or null when the package name is null, the package is unknown or it
 * has no signatures.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The signing certificate of an installed package, as the hex MD5 of its first signature. */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    /** Null when the package is null, not installed or unsigned. */
    @SuppressWarnings("deprecation")
    public static String getSignature(String packageName, Context context) {
        if (packageName == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first signature is digested, so extra signatures never change the result.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask maps each byte to 0-255, so it prints as exactly two hex digits: -1
                // becomes ff and 10 becomes 0a. A 16-byte MD5 digest gives 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
