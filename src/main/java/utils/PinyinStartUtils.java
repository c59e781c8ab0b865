package utils;

import pinyin.PinyinUtils;

/** Initials of text: the first pinyin letter of each Chinese character, other letters and digits lower-cased. */
public final class PinyinStartUtils {
    private PinyinStartUtils() {
    }

    public static String getPinyinStart(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String reading = PinyinUtils.reading(c);
            if (reading != null) {
                out.append(reading.charAt(0));
            } else if (Character.isLetterOrDigit(c)) {
                out.append(Character.toLowerCase(c));
            }
        }
        return out.toString();
    }
}
