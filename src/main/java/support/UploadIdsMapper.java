package support;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import upload.UploadUri;

/** The resource ids an upload uri names (one per uri; none for an invalid uri). */
public final class UploadIdsMapper implements Function<KwaiIMManagerInternal, List<String>> {
    public final KwaiIMManagerInternal manager;
    public final UploadUri uri;

    public UploadIdsMapper(KwaiIMManagerInternal manager, UploadUri uri) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public List<String> apply(KwaiIMManagerInternal internal) {
        List<String> ids = new ArrayList<>();
        if (UploadUri.isValid(uri.uri)) {
            ids.add(uri.resourceId);
        }
        return ids;
    }
}
