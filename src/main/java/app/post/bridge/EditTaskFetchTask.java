/*
 * Answers the page's edit task by passing its parameters, unchecked and possibly null, to the post
 * plugin's query under the key "editTask"; any exception from that query propagates.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.EditTaskParams;

/** Query "editTask" of the post plugin's creation state store. */
class EditTaskFetchTask extends PostQueryTask<Serializable> {
    private final EditTaskParams mParams;

    EditTaskFetchTask(EditTaskParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("editTask", mParams);
    }
}
