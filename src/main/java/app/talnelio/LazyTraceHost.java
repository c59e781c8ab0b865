package app.talnelio;

import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import java.util.List;

import jvm.Hook;
import v2.PageAdapter;
import list.paging.PagedList;

public interface LazyTraceHost {

    @Hook
    boolean isReady();

    @Hook
    void onTraceReady();

    @Hook
    TraceRegistryBean getRegistry();

    @Hook
    List<StageDecorators.StageDecorator> getDecorators();

    @Hook
    void setLatestPage(Object latestPage);

    @Hook
    void bindAdapter(PageAdapter adapter, PagedList<?, ?> pageList);

    @Hook
    void bindLazyFragment(LazyInitSupportedFragment fragment);

}
