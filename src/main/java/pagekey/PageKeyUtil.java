package pagekey;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Names and keys of monitored pages. A page's name is the one registered for it, else its class's
 * simple name; its key (also its id in the page map) is the name and the object's identity.
 */
public final class PageKeyUtil {
    private static final Map<Object, String> PAGE_NAMES = Collections.synchronizedMap(new WeakHashMap<>());

    private PageKeyUtil() {
    }

    public static void setPageName(Object page, String pageName) {
        PAGE_NAMES.put(page, pageName);
    }

    public static boolean hasPageName(Object page) {
        return PAGE_NAMES.containsKey(page);
    }

    public static String getPageName(Object page) {
        if (page == null) {
            return null;
        }
        String name = PAGE_NAMES.get(page);
        return name != null ? name : page.getClass().getSimpleName();
    }

    public static String getPageKey(Object page) {
        if (page == null) {
            return null;
        }
        if (page instanceof String) {
            return (String) page;
        }
        return getPageName(page) + "@" + Integer.toHexString(System.identityHashCode(page));
    }

    /** The name of the page as its config knows it. */
    public static String getRootKey(Object page) {
        return getPageName(page);
    }

    public static String getPageId(Object page) {
        return getPageKey(page);
    }

    /** The page name a key was made from. */
    public static String nameOfKey(String pageKey) {
        int at = pageKey.lastIndexOf('@');
        return at > 0 ? pageKey.substring(0, at) : pageKey;
    }
}
