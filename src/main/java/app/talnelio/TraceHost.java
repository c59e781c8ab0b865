package app.talnelio;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import jvm.Hook;

/**
 * Callbacks and state that TalneLioHelper reads from the page it traces.
 */
public interface TraceHost {
    @Hook
    boolean isReady();

    @Hook
    void onLoadSucceeded();

    @Hook
    void onLoadFailed();

    @Hook
    void onHostHidden();

    /**
     * A null registry turns off every TalneLioHelper method for this host.
     */
    @Hook
    TraceRegistryBean getRegistry();

    @Hook
    List<StageDecorators.StageDecorator> getDecorators();

    @Hook
    void setLatestPage(Object latestPage);

    @Hook
    void bindFragment(RecyclerFragment<?> fragment);

    @Hook
    void unbindFragment(RecyclerFragment<?> fragment);
}
