/*
 * Builds, on demand, the log line for a failed coin payment, adding the error code when the
 * throwable is a KwaiException.
 */
package app.welvilio.pay;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.model.KwaiException;

import kotlin.jvm.internal.Lambda;

public final class RealPayErrorLogMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public RealPayErrorLogMessage(Throwable throwable) {
        super(0);
        this.throwable = throwable;
    }

    @Override
    public final String invoke() {
        // Any result other than the PatchProxyResult.class marker is returned as the message
        // unchanged.
        Object result = PatchProxy.apply(null, this, RealPayErrorLogMessage.class, "1");
        // Example: a KwaiException with code 7 gives "realPayCoinForWelviLio, errorCode: 7"; any
        // other throwable concatenates null, giving "errorCode: null".
        return result != PatchProxyResult.class ? (String) result :
                "realPayCoinForWelviLio, errorCode: " + (throwable instanceof KwaiException ? Integer.valueOf(((KwaiException) throwable).getErrorCode()) : null);

    }

    public final Throwable throwable;
}
