package app.metrics2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * Default answers of a Listener: no packages, loggable, and the page name of the listener's
 * activity when that is one of the app's pages. The activity is the listener itself when it is an
 * activity, the host when it is a fragment, and null otherwise.
 */
public final class ListenerDefaults {

    private ListenerDefaults() {
    }

    public static ClientEvent.ExpTagTrans getExpTagTrans(Listener listener) {
        return null;
    }

    public static String getPageName(Listener listener) {
        Activity activity = listener.getActivity();
        if (activity instanceof GifshowActivity && activity != listener) {
            return ((GifshowActivity) activity).getPageName();
        }
        return "";
    }

    public static boolean isLoggable(Listener listener) {
        return true;
    }

    public static ClientEvent.ElementPackage getElementPackage(Listener listener) {
        return null;
    }

    public static ClientContentWrapper.ContentWrapper getContentWrapper(Listener listener) {
        return null;
    }

    public static ClientEvent.ExpTagTrans getReferExpTagTrans(Listener listener) {
        return null;
    }

    public static Activity getActivity(Listener listener) {
        if (listener instanceof Activity) {
            return (Activity) listener;
        }
        if (listener instanceof Fragment) {
            return ((Fragment) listener).getActivity();
        }
        return null;
    }

    public static String getPageParams(Listener listener) {
        return "";
    }

    public static int getPage(Listener listener) {
        return 0;
    }

    public static String getSubPageName(Listener listener) {
        return "";
    }

    public static int getCategory(Listener listener) {
        return 0;
    }
}
