/*
 * Records one boolean prefetch outcome per call in the results list. When that list reaches the
 * size of the expected list, it tells the loader through notifyResult whether every recorded
 * outcome was true.
 */
package image.loader;

import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class BooleanResultCollector implements Consumer {
    public final PanelHolderProvider loader;
    public final TKImageLoadParam param;
    public final List results;
    public final List expected;

    public BooleanResultCollector(PanelHolderProvider loader, TKImageLoadParam param, List results, List expected) {
        this.loader = loader;
        this.param = param;
        this.results = results;
        this.expected = expected;
    }

    @Override
    public final void accept(Object object) {
        PanelHolderProvider loader = this.loader;
        TKImageLoadParam param = this.param;
        List results = this.results;
        List expected = this.expected;
        Boolean value = (Boolean)object;
        // Outcomes that arrive after the param stops being active are dropped, so no report is
        // made for it.
        if (loader.isActive(param)) {
            results.add(value);
            // Report once every expected prefetch has produced a result.
            if (results.size() == expected.size()) {
                boolean success = true;
                // Any false fails the batch. With three expected entries and results true, false,
                // true, success ends false; only three trues give true.
                for (Boolean result : (List<Boolean>) results) {
                    if (!result) {
                        success = false;
                        break;
                    }
                }
                loader.notifyResult(param, success);
                return;
            }
        }
    }
}
