/*
 * Lazily builds the log line for a dispatched task. WelviLioTaskHandler.dispatchTask passes it to
 * WelviLioLogger.log as a Function0, and the text is formatted only when invoke runs.
 */
package app.welvilio.emit;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandleTaskLogger extends Lambda<String> implements Function0<String> {
    public final Integer actionType;

    public final String schema;

    public final JsonObject extra;

    @Override
    public final String invoke() {
        Object obj = PatchProxy.apply(null, this, HandleTaskLogger.class, "1");
        if (obj != PatchProxyResult.class) {
            return (String) obj;
        }

        // Null fields print as null. For example, actionType 5, schema s and no extra give
        // "handleTask actionType: 5, scheme: s, extra: null".
        return "handleTask actionType: " + actionType + ", scheme: " + schema + ", extra: " + (extra == null ? null : extra.toString());
    }

    public HandleTaskLogger(Integer actionType, String schema, JsonObject extra) {
        super(0);
        this.actionType = actionType;
        this.schema = schema;
        this.extra = extra;
    }
}
