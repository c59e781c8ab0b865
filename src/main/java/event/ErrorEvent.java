package event;

import app.context.KrnContext;

/** An error of a KRN page as reported: the page's bundle and component, the message, its load state. */
public class ErrorEvent {
    public final String bundleId;
    public final String componentName;
    public final int versionCode;
    public final String message;
    public boolean pageLoaded;
    /** Null when it is not known (no page). */
    public Boolean loadCompleted;

    public ErrorEvent(KrnContext page, String message) {
        this.bundleId = page != null ? page.getBundleId() : null;
        this.componentName = page != null ? page.getComponentName() : null;
        this.versionCode = page != null ? page.getVersionCode() : -1;
        this.message = message;
    }

    public void setPageLoaded(boolean pageLoaded) {
        this.pageLoaded = pageLoaded;
    }

    public void setLoadCompleted(Boolean loadCompleted) {
        this.loadCompleted = loadCompleted;
    }
}
