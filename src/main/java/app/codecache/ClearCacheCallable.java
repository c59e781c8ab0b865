package app.codecache;

import com.kwai.robust.PatchProxy;

import fileutil.FileUtils;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ClearCacheCallable<V> implements Callable {

    public static final ClearCacheCallable INSTANCE = new ClearCacheCallable<>();

    @Override
    public Object call() {
        // Deletes the whole cache directory and returns Unit.INSTANCE as the callable's result.
        if (!PatchProxy.applyVoid(null, this, ClearCacheCallable.class, "1")) {
            FileUtils.delete(YodaCodeCache.INSTANCE.getCacheDir());
        }
        return Unit.INSTANCE;
    }
}
