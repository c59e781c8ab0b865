package app.inapp.api;

import android.view.View;

import app.inapp.model.InAppNotice;

/** Builds the view an in-app notice shows in. */
public interface InAppViewCreator {
    View createView(InAppNotice notice);
}
