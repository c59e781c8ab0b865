/*
 * Error-path partner of BooleanResultCollector: each error counts as a false outcome appended to
 * the results list. Once that list matches the expected list in size, the loader is told through
 * notifyResult whether every outcome was true.
 */
package image.loader;

import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FalseResultCollector implements Consumer {
    public final PanelHolderProvider loader;
    public final TKImageLoadParam param;
    public final List results;
    public final List expected;

    public FalseResultCollector(PanelHolderProvider loader, TKImageLoadParam param, List results, List expected) {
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
        Throwable throwable = (Throwable)object;
        // An error for a param that is no longer active is ignored and not counted.
        if (loader.isActive(param)) {
            results.add(false);
            // Report once every expected prefetch has produced a result.
            if (results.size() == expected.size()) {
                boolean success = true;
                // This path always adds false, so a report triggered here is never a success. With
                // two expected and results true then false, notifyResult gets false.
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
