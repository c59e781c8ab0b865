package tkcontext;

import tkcallback.TKHandler;

/** Stand-in for the script engine's adapter that hands a context's host calls to the app's handler. */
public class HandlerAdapter {
    public final TKContext context;
    public final TKHandler handler;

    public HandlerAdapter(TKContext context, TKHandler handler) {
        this.context = context;
        this.handler = handler;
    }
}
