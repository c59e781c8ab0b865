package contact;

import android.database.Cursor;
import android.provider.ContactsContract;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import appenv.AppEnv;

/**
 * Address book lookups for the web bridge.
 */
public final class ContactUtils {
    private ContactUtils() {
    }

    /**
     * The address book number whose MD5 (of its digits) is the given encrypted number; "" when none
     * matches or the address book cannot be read.
     */
    public static String decodePhoneNumber(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return "";
        }
        try (Cursor cursor = AppEnv.getAppContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                String digits = number == null ? "" : number.replaceAll("[^0-9+]", "");
                if (!digits.isEmpty() && encrypted.equalsIgnoreCase(md5(digits))) {
                    return digits;
                }
            }
        } catch (RuntimeException e) {
            return "";
        }
        return "";
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }
}
