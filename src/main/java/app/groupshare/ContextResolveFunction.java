/*
 * Picks how to load the service's plugin for a route request: apply ignores its input, finds an
 * Activity from the request or from ActivityContext, and loads pluginClass against it.
 */
package app.groupshare;

import android.app.Activity;
import android.content.Context;

import com.kwai.framework.activitycontext.ActivityContext;

import dynamicplugin.PluginLoader;
import router3.RouteRequest;

public final class ContextResolveFunction
  implements io.reactivex.functions.Function
{
  public final MessagePluginImpl service;
  public final RouteRequest contextProvider;
  
  public ContextResolveFunction(MessagePluginImpl service, RouteRequest contextProvider)
  {
    this.service = service;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public final Object apply(Object value)
  {
    Context context = contextProvider.getContext();
    // Fall back to the current activity when the request carries none.
    if (!(context instanceof Activity)) {
      context = ActivityContext.getInstance().getCurrentActivity();
    }
    // Null here only when ActivityContext also had no activity; e.g. a request holding an
    // application context while no activity is current yields getPluginObservable() instead of an
    // activity-bound load.
    return context == null ? service.getPluginObservable() : PluginLoader.loadForActivity((Activity)context, service.pluginClass);
  }
}
