package app.inapp.api;

import android.app.Activity;
import android.content.Context;

/** What the in-app module needs to know of the app: its context, current activity and page. */
public interface InAppContextProvider {
    Context getAppContext();

    Activity getCurrentActivity();

    boolean isAppOnForeground();

    String getCurrentPageName();
}
