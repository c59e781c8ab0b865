/*
 * Returns the lowercase, 32-character hex MD5 of a string's default-charset bytes. A null input
 * gives "", and a digest failure returns the exception message.
 */
package app.share5;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5Hex(String text) {
        if (text == null) return "";

        try {
            MessageDigest d = MessageDigest.getInstance("MD5");
            d.update(text.getBytes());
            byte[] digest = d.digest();
            StringBuilder res = new StringBuilder();
            for (byte b : digest) {
                int i = b;
                // Bytes are signed, so -1 becomes 255 and prints "ff"; 10 is padded to "0a".
                if (i < 0) i += 256;
                if (i < 16) res.append("0");
                res.append(Integer.toHexString(i));
            }

            return res.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
