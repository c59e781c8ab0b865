/*
 * Plugin contract around MapMarker events and results: canHandle and handleEvent take an event,
 * while notifyResult and updateList take values plus a useCallback flag and a ResultCallback.
 */
package app.callback9;

import plugin.Plugin;

import java.util.List;

import result.ResultCallback;
import marker.MapMarker;

public interface HybridCallback extends Plugin {

    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
    }

    void handleEvent(MapMarker event);

    void notifyResult(String one, Integer two, boolean useCallback, ResultCallback resultCallback);

    void updateList(List<String> one, boolean useCallback, ResultCallback resultCallback);

    boolean canHandle(MapMarker event);
}
