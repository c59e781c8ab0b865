package app.model;

import java.util.List;

/** The bundle offers an update query answered for one platform, with the server answer. */
public final class UpdateResult<T> {
    public final List<T> bundles;
    public final Object response;

    public UpdateResult(List<T> bundles, Object response) {
        this.bundles = bundles;
        this.response = response;
    }

    public List<T> getBundles() {
        return bundles;
    }

    public Object getResponse() {
        return response;
    }
}
