/*
 * Callback that receives an event's parameters as a Gson JSON element.
 */
package app.event.bus;

public interface EventConsumer {
    void accept(com.google.gson.JsonElement params);
}
