/*
 * Hooks a paged list receives: detach, resume, and registering or unregistering DataEvent
 * listeners.
 */
package list.paging;

public interface PageLifecycle {
  void onDetach();

  void unregister(DataEvent event);

  void onResume();

  void register(DataEvent event);
}
