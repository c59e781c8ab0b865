/*
 * Declares what LazyTalneLioHelper reads from and reports to a lazily initialised page: its
 * registry, its decorators, whether it is ready, and the latest page.
 */
package app.talnelio;

import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import java.util.List;

import kotlin.jvm.JvmDefault;
import androidx.viewpager.widget.PagerAdapter;
import list.paging.PagedList;

public interface LazyTraceHost {

    @JvmDefault
    boolean isReady();

    @JvmDefault
    void onTraceReady();

    @JvmDefault
    TraceRegistryBean getRegistry();

    @JvmDefault
    List<StageDecorators.StageDecorator> getDecorators();

    /**
     * Receives the first non-null page that observeAdapter sees.
     */
    @JvmDefault
    void setLatestPage(Object latestPage);

    @JvmDefault
    void bindAdapter(PagerAdapter adapter, PagedList<?, ?> pageList);

    @JvmDefault
    void bindLazyFragment(LazyInitSupportedFragment fragment);

}
