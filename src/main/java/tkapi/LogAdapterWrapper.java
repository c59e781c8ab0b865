package tkapi;

import com.kuaishou.tachikoma.api.TachikomaApi;

import zalnedex.loader.TKLogAdapter;

/** The engine's log adapter: engine log lines go to the app's adapter. */
public final class LogAdapterWrapper {
    public final TachikomaApi api;
    public final TKLogAdapter adapter;

    public LogAdapterWrapper(TachikomaApi api, TKLogAdapter adapter) {
        this.api = api;
        this.adapter = adapter;
    }

    public void log(String tag, String message) {
        adapter.log(tag, message);
    }
}
