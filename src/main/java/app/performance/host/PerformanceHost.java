/*
 * Plugin interface for resetting, reporting experiment tags and named events per session, and
 * giving access to the home init module.
 */
package app.performance.host;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.init.HomeCreateInitModule;

import plugin.Plugin;

public interface PerformanceHost extends Plugin {
  void reset();

  void reportExpTag(long sessionId, ClientEvent.ExpTagTransList expTagTransList, long expTagId, long expId, int type);

  HomeCreateInitModule getInitModule();

  void reportEvent(long sessionId, String eventName);
}
