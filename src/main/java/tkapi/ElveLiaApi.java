package tkapi;

/** A script view of a script page container, as given back by a script call. */
public interface ElveLiaApi {

    /** How a script call reaches native code. */
    interface NativeInvoker {
    }
}
