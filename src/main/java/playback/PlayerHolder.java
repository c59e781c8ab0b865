/*
 * Pairs a fixed JSON delegate with a mutable attachment that stays null until set.
 */
package playback;

import com.google.gson.JsonElement;

public class PlayerHolder {

    public final JsonElement delegate;
    public Object attachment = null;

    public PlayerHolder(JsonElement delegate) {
        this.delegate = delegate;
    }
}
