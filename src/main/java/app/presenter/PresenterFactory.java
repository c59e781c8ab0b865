/*
 * A plugin that builds a presenter from a root view, a state store and a container signature, and
 * an event tracker for a page id.
 */
package app.presenter;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import calrario.tree.ContainerId;

import plugin.Plugin;

import store.StateStore;

public interface PresenterFactory extends Plugin {

    PresenterV2 createPresenter(View rootView, StateStore store, ContainerId signature);

    EventTracker createTracker(String pageId);
}
