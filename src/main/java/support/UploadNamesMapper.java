/*
 * Ignores its argument and asks the stored manager's resource manager for the download urls of the
 * stored uri.
 */
package support;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import upload.UploadUri;

/** The download urls of an uploaded resource, from the manager's resource hosts. */
public final class UploadNamesMapper implements Function<KwaiIMManagerInternal, List<String>> {
    public final KwaiIMManagerInternal manager;
    public final UploadUri uri;

    public UploadNamesMapper(KwaiIMManagerInternal manager, UploadUri uri) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public List<String> apply(KwaiIMManagerInternal internal) {
        // If there is no resource manager yet, the result is an empty list rather than an error.
        if (manager.resourceManager == null) {
            return new ArrayList<>();
        }
        // Returns a copy, so callers can change it without touching the list saved in the resource
        // store.
        return new ArrayList<>(manager.resourceManager.resolveUrls(uri));
    }
}
