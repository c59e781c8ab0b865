package app.har;

import io.reactivex.Observable;

/**
 * Stand-in for the on-device human activity recognition plugin "har_detect" (a plugin with its own models, not in
 * the tree) behind HarDetector (plugin id -1648010557): it detects nothing, so the activity stays "UNKNOWN".
 */
public class HarDetectorStandIn implements HarDetector {
    @Override
    public Observable<String> observeDetectResult() {
        return Observable.never();
    }

    @Override
    public String getHarType() {
        return "UNKNOWN";
    }
}
