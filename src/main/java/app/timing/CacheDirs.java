/*
 * Returns the files directory of an Android context through a static helper on a companion object.
 * The static initializer builds that companion once and stores it in the Companion field. Callers
 * reach the helper through that field.
 */
package app.timing;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDirs {



    static {
        CacheDirs.Companion companion = new CacheDirs.Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }

    public static final class Companion {

        public final File filesDirOf(Context ctx) {
            // Any result other than the PatchProxyResult class marker replaces the method's own
            // work and is returned as is.
            Object proxyResult = PatchProxy.applyOneRefs(ctx, this, Companion.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (File) proxyResult;
            }
            // A null context throws at once, naming the parameter "context".
            Intrinsics.checkNotNullParameter(ctx, "context");
            File filesDir = ctx.getFilesDir();

            return filesDir;

        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public static final CacheDirs.Companion Companion;
}
