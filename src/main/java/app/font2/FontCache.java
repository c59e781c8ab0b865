/*
 * Resolves a font name to a Typeface in three steps. It first checks this object's own map by
 * name, then reads a file path from ConfigReader under the key "krn_<name>_font". It then checks
 * the shared TypefaceCache by the file's absolute path, loading from the file only on a miss
 * there. A successful load is stored in both caches; a failure returns null and is never cached,
 * so the next call tries again.
 */
package app.font2;

import android.graphics.Typeface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.EndCallback;
import config.ConfigReader;
import service.ServiceLocator;
import util.StringUtils;
import util.TypefaceCache;

public class FontCache implements EndCallback {
    /**
     * ConcurrentHashMap rejects null keys and values, so fontName must be non-null and only loaded
     * typefaces are put.
     */
    public final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

    @Override
    public Typeface getTypeface(String fontName) {
        Typeface typeface;
        Object applyOneRefs = PatchProxy.applyOneRefs(fontName, this, FontCache.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Typeface) applyOneRefs;
        }
        Typeface typeface2 = typefaces.get(fontName);
        if (typeface2 != null) {
            return typeface2;
        }
        String fontKey = "krn_" + fontName + "_font";
        String fontPath = ((ConfigReader) ServiceLocator.get(-1427269270)).getPath(fontKey);
        if (!StringUtils.isEmpty(fontPath)) {
            File file = new File(fontPath);
            if (file.exists()) {
                // Shared cache of typefaces loaded from files, keyed by absolute path
                String absolutePath = file.getAbsolutePath();
                typeface = TypefaceCache.cache.get(absolutePath);
                if (typeface == null) {
                    // Any exception from creating the Typeface, for example an unreadable file,
                    // yields null instead of propagating.
                    try {
                        typeface = file.exists() ? Typeface.createFromFile(file) : null;
                    } catch (Exception e) {
                        typeface = null;
                    }
                    if (typeface != null) {
                        TypefaceCache.cache.put(absolutePath, typeface);
                    }
                }
                if (typeface != null) {
                    typefaces.put(fontName, typeface);
                    return typeface;
                }
                return typeface;
            }
        }
        typeface = null;
        return typeface;
    }
}
