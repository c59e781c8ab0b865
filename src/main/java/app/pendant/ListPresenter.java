/*
 * Plugin contract that supplies a list of tab names and builds a PresenterV2 from a StateStore.
 */
package app.pendant;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin;

import java.util.List;

import store.StateStore;

public interface ListPresenter extends Plugin {

    List<String> getTabs();

    PresenterV2 createPresenter(StateStore stateStore);
}
