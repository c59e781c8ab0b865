/*
 * Runs as a PostQueryTask: run() calls query(), which forwards the page's FilterInfoParams to the
 * loaded post plugin under the name "filterInfo". The plugin's answer, or a failure as error -1,
 * goes to the callback.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.FilterInfoParams;

/** Query "filterInfo" of the post plugin's creation state store. */
class FilterInfoTask extends PostQueryTask<Serializable> {
    private final FilterInfoParams mParams;

    FilterInfoTask(FilterInfoParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("filterInfo", mParams);
    }
}
