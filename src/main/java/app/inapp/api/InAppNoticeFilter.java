package app.inapp.api;

import app.inapp.model.InAppNotice;

/** Says whether an in-app notice may show. */
public interface InAppNoticeFilter {
    boolean shouldShow(InAppNotice notice);
}
