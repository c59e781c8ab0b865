package pagename;

/**
 * Turns a page name as events record it (a class name such as "com.app.HomeActivity" or a name
 * already short) into the short page name used in traces: the last dotted part, "" for none.
 */
public final class PageNameConverter {
    private PageNameConverter() {
    }

    public static String convert(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : name;
    }
}
