package app.talnelio;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import kotlin.jvm.JvmDefault;

/**
 * Callbacks and state that TalneLioHelper reads from the page it traces.
 */
public interface TraceHost {
    @JvmDefault
    boolean isReady();

    @JvmDefault
    void onLoadSucceeded();

    @JvmDefault
    void onLoadFailed();

    @JvmDefault
    void onHostHidden();

    /**
     * A null registry turns off every TalneLioHelper method for this host.
     */
    @JvmDefault
    TraceRegistryBean getRegistry();

    @JvmDefault
    List<StageDecorators.StageDecorator> getDecorators();

    @JvmDefault
    void setLatestPage(Object latestPage);

    @JvmDefault
    void bindFragment(RecyclerFragment<?> fragment);

    @JvmDefault
    void unbindFragment(RecyclerFragment<?> fragment);
}
