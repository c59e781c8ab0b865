/*
 * Lifecycle callbacks a presenter receives from its host, plus bind and unbind, which attach or
 * detach a service manager, scene and binder; isBound reports whether it is attached.
 */
package ui.host;

import android.content.res.Configuration;

import app.live.service.ServiceManager;

import binding.SceneBinder;

import scene.SceneInterface;

public interface PresenterLifecycle {

	void onCreate();

	void onVisibilityChanged(int visibility);

	void onResume();

	void onPause();

	void destroy();

	void onStart();

	void onStop();

	void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig);

	void bind(ServiceManager manager, SceneInterface host, SceneBinder binder);

	void unbind();

	boolean isBound();
}
