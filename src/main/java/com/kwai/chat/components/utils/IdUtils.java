package com.kwai.chat.components.utils;

/** Short, file-name-safe forms of ids. */
public final class IdUtils {
    private IdUtils() {
    }

    /** A numeric id in base 36; any other id with characters unsafe in file names replaced by '_'. */
    public static String encode(String id) {
        if (id == null) {
            return "";
        }
        try {
            return Long.toString(Long.parseLong(id), 36);
        } catch (NumberFormatException e) {
            return id.replaceAll("[^A-Za-z0-9._-]", "_");
        }
    }
}
