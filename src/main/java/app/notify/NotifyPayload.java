/*
 * Gson model whose owner_count JSON field carries the notify counts.
 */
package app.notify;

import app.runtime.model.NotifyCount;
import com.google.gson.annotations.SerializedName;

public class NotifyPayload {
    @SerializedName("owner_count")
    public NotifyCount mNotifyCount;
}
