/*
 * Two static string lists, one for tags and one for history, that callers fill and read directly.
 */
package app.feedback;

import java.util.ArrayList;
import java.util.List;

public final class TagLists {
    public static final List<String> tagList = new ArrayList<>();
    public static final List<String> historyList = new ArrayList<>();
}
