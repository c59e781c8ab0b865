/*
 * Adapter that exposes a PlayerStatData object as a StatDataSource. Each accessor reads one field
 * of the wrapped data on every call. Results therefore follow later changes to that object, not a
 * snapshot taken at construction.
 */
package stat.detail;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import playerstat.PlayerStatData;
import statlog.StatDataSource;

public final class StatDataAdapter implements StatDataSource {
    public final PlayerStatData data;

    @Override
    public long b() {
        return this.data.e;
    }

    @Override
    public String a() {
        return this.data.o;
    }

    @Override
    public long j() {
        return this.data.f;
    }

    @Override
    public long c() {
        return this.data.l;
    }

    @Override
    public long h() {
        return this.data.m;
    }

    @Override
    public long i() {
        return this.data.c;
    }

    @Override
    public long d() {
        return this.data.g;
    }

    @Override
    public String g() {
        return this.data.p;
    }

    @Override
    public String getUuidSession() {
        // A hot patch can supply the session id. Otherwise a null mUuidSession fails here with
        // NullPointerException instead of returning null.
        Object patched = PatchProxy.apply(null, this, StatDataAdapter.class, "1");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        String uuidSession = this.data.mUuidSession;
        Intrinsics.checkNotNullExpressionValue(uuidSession, "data.mUuidSession");
        return uuidSession;
    }

    @Override
    public boolean f() {
        return this.data.i;
    }

    @Override
    public long getDuration() {
        return this.data.mDuration;
    }

    @Override
    public int getStalledCount() {
        return this.data.mStalledCount;
    }

    public StatDataAdapter(PlayerStatData data) {
        // The wrapped data must be non-null, and it is held by reference, not copied.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
