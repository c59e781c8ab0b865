package metrics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import misc.PageInfo;

/**
 * Answers of a PageInfo for what the page does not know itself: no tag transfer or content
 * wrapper, loggable, the page's Activity when it is one or is hosted by one, and a tag, key and id
 * made from its name and identity.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static ClientEvent.ExpTagTrans getExpTagTrans(PageInfo info) {
        return null;
    }

    public static ClientEvent.ExpTagTrans getServerExpTagTrans(PageInfo info) {
        return null;
    }

    public static ClientContentWrapper.ContentWrapper getContentWrapper(PageInfo info) {
        return null;
    }

    public static boolean isLoggable(PageInfo info) {
        return true;
    }

    public static Activity getPageActivity(PageInfo info) {
        if (info instanceof Activity) {
            return (Activity) info;
        }
        if (info instanceof Fragment) {
            return ((Fragment) info).getActivity();
        }
        return null;
    }

    /** The page's name, which tags its events. */
    public static String getPageTag(PageInfo info) {
        return info.getPageName();
    }

    /** Tells this page object apart from others of the same page. */
    public static String getPageKey(PageInfo info) {
        return info.getPageName() + "@" + Integer.toHexString(System.identityHashCode(info));
    }

    public static String getPageId(PageInfo info) {
        return getPageKey(info);
    }

    public static int getPageStatus(PageInfo info) {
        return 0;
    }

    public static int getPageIndex(PageInfo info) {
        return 0;
    }
}
