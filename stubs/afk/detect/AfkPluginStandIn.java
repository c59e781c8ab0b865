package afk.detect;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Stand-in for the on-device away-from-keyboard detection plugin "afk_detect" (a plugin with its own models, not
 * in the tree) behind AfkPlugin (plugin id -1545595156): it detects nothing, so the user is never away ("no_afk")
 * and no time counts as away.
 */
public class AfkPluginStandIn implements AfkPlugin {
    @Override
    public Observable<Object> observeAfkFor(FragmentActivity fragment, long timeoutMillis) {
        return Observable.never();
    }

    @Override
    public Observable<Object> observeAfk() {
        return Observable.never();
    }

    @Override
    public Observable<Object> observeAfkLevel(String afkLevel) {
        return Observable.never();
    }

    @Override
    public Observable<Object> observeAfkVideoPlay() {
        return Observable.never();
    }

    @Override
    public String getAfkLevel() {
        return "no_afk";
    }

    @Override
    public boolean isAfk(String afkLevel) {
        return false;
    }

    @Override
    public boolean isAfkVideoPlay() {
        return false;
    }

    @Override
    public long getAfkTime(long begin, long end) {
        return 0;
    }

    @Override
    public long getAfkTimeAt(long begin, long end, String afkLevel) {
        return 0;
    }
}
