/*
 * Holds a mutable list of arbitrary objects that is passed to a Listener.
 */
package app.callback6;

import java.util.ArrayList;
import java.util.List;

public class CallbackData {

    public List<Object> items = new ArrayList();

    public CallbackData() {
    }
}
