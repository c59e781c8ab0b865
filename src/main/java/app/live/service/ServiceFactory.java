/*
 * Produces a new service instance; createService prefers it over implClass.
 */
package app.live.service;

public interface ServiceFactory {
    LiveService create();
}
