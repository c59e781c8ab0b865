package qqsdk;

/** Compares dotted version names number by number ("5.10" is after "5.9.5"). */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** Below 0 when a is older than b, 0 when equal, above 0 when newer; an empty or null name is the oldest. */
    public static int compare(String a, String b) {
        String[] left = a == null || a.isEmpty() ? new String[0] : a.split("\\.");
        String[] right = b == null || b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return Integer.compare(left.length == 0 ? -1 : 0, right.length == 0 ? -1 : 0);
    }

    // The leading digits of a part ("9-beta" is 9).
    private static int number(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, Math.min(end, 9)));
    }
}
