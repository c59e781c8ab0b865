/*
 * A Kotlin zero-argument function object that returns a fresh random UUID string on each call.
 * SessionManager passes its single INSTANCE to a lazy holder, so the manager's default id is
 * generated once and then reused.
 */
package app.session;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionIdGenerator extends Lambda<String> implements Function0<String> {
    public static final SessionIdGenerator INSTANCE;

    public SessionIdGenerator() {
        // 0 is the function's arity, since Function0 takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        Object applied = PatchProxy.apply(null, this, SessionIdGenerator.class, "1");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        // A random UUID in the 36-character hyphenated form.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    static {
        SessionIdGenerator it = new SessionIdGenerator();
        INSTANCE = it;
    }
}
