package tkapi;

import com.kuaishou.tachikoma.api.TachikomaApi;
import com.tkruntime.v8.CalnoRo;
import com.velbeno.utility.Log;

/** Writes the V8 runtime's trace lines to the app log while tracing is on. */
public final class TraceLogger implements CalnoRo.Logger {
    public final TachikomaApi api;

    public TraceLogger(TachikomaApi api) {
        this.api = api;
    }

    @Override
    public void log(String tag, String message) {
        Log.i("TKTrace", tag + ": " + message);
    }
}
