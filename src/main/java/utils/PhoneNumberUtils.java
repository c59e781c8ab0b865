package utils;

/** Phone number checks of the login flow. */
public final class PhoneNumberUtils {
    private PhoneNumberUtils() {
    }

    /**
     * Whether two numbers name the same phone: only digits count, and a leading 86 country code on
     * an 11-digit mainland number is ignored, so a masked or formatted form still matches.
     */
    public static boolean isSameNumber(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String x = local(a);
        String y = local(b);
        return !x.isEmpty() && x.equals(y);
    }

    private static String local(String number) {
        String digits = number.replaceAll("[^0-9*]", "");
        return digits.length() == 13 && digits.startsWith("86") ? digits.substring(2) : digits;
    }
}
