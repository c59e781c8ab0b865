package resource;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.util.UriUtil;

/**
 * Finds a named image resource of a category ("icon", ...) shipped with the app and gives its
 * image URI; the fallback drawable id is used when no resource has that name (null when 0).
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Uri getResource(Context context, String category, String name, int fallbackResId) {
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = fallbackResId;
        }
        return id == 0 ? null : UriUtil.getUriForResourceId(id);
    }
}
