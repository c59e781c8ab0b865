/*
 * Plain holder of a tag, an active flag that starts false, and an update listener.
 */
package app.callback3;

public class Request2 {

    public String tag;

    public boolean active = false;


    public Request2.Listener listener;


    public interface Listener {
        void onUpdate(Request2 request);
    }

}
