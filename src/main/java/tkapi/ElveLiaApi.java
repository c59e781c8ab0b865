package tkapi;

/** A script view of a script page container, as given back by a script call. */
public interface ElveLiaApi {

    /** How a script call reaches native code. */
    interface NativeInvoker {
    }

    ElveLiaApi getContainer();

    android.widget.FrameLayout getView();

    void setData(Object... data);

    void setIJS2NativeInvoker(NativeInvoker invoker);

    void close();

    /** Runs a script in the view's context; customRequireProperty handles its requires (null for none). */
    Object evaluate(String script, String sourceInfo, tkcallback.DownloadDispatcher2 customRequireProperty);
}
