/*
 * Builds the accessor table for a GifSearchScope: four named entries reach the scope's input,
 * callback, config and tagCache fields, and one class-keyed entry returns the scope itself.
 */
package app.emotion.gifsearch;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class GifSearchProvider implements ServiceBinder {

  @Override
  public void addAccessors(AccessorMap mapper, Object host) {
    // The host must be a GifSearchScope; anything else throws ClassCastException before any
    // accessor is registered.
    GifSearchScope owner = (GifSearchScope) host;
    mapper.registerByName("EDIT_TEXT", new EditTextAccessor(this, owner));
    mapper.registerByName("SEARCH_GIF_INTERACT_CALLBACK", new CallbackAccessor(this, owner));
    mapper.registerByName("SEARCH_GIF_CONFIG", new ConfigAccessor(this, owner));
    mapper.registerByName("SEARCH_GIF_REQUEST", new RequestAccessor(this, owner));

    // If the class-keyed registration throws IllegalArgumentException, the four named accessors
    // stay registered and the call still returns normally.
    try {
      mapper.registerByClass(GifSearchScope.class, new HostAccessor(this, owner));
    } catch (IllegalArgumentException ex) {
      /** Do Nothing */
    }
  }

  @Override
  public AccessorMap createAccessors(Object host) {
    return ServiceBinderHelper.createAccessors(this, host);
  }

  @Override
  public ServiceBinder init() {
    return ServiceBinderHelper.init(this);
  }
}
