/*
 * A Serializable record for one metric event. Gson's @SerializedName maps its fields to snake_case
 * JSON keys, and the task-related fields are set only through setters.
 */
package app.analytics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetricEntry implements Serializable {

    public MetricEntry() {
    }

    /**
     * BatchTriggerTask reads this key for its sampling lookup. A null key counts as not
     * native-batch there.
     */
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public Object value;

    @SerializedName("dimension")
    public Object dimension;

    /**
     * The boxed Long and Boolean fields stay null until they are set, unlike primitives, which
     * default to 0 or false.
     */
    @SerializedName("event_client_timestamp")
    public Long eventClientTimeStamp;

    @SerializedName("task_identifier")
    public String taskIdentifier;

    @SerializedName("is_task_event")
    public Boolean taskEvent;

    @SerializedName("task_status")
    public String taskStatus;

    @SerializedName("event_trigger_source")
    public String eventTriggerSource;

    public final void setTaskIdentifier(String taskIdentifier) {
        this.taskIdentifier = taskIdentifier;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field, so this setter cannot reset the
     * field to null.
     */
    public final void setTaskEvent(boolean taskEvent) {
        this.taskEvent = taskEvent;
    }

    public final void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public final void setEventTriggerSource(String eventTriggerSource) {
        this.eventTriggerSource = eventTriggerSource;
    }

    public final Object getDimension() {
        return dimension;
    }

    public final Long getEventClientTimeStamp() {
        return eventClientTimeStamp;
    }

    public final String getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    public final void setDimension(Object dimension) {
        this.dimension = dimension;
    }

    public final void setEventClientTimeStamp(Long eventClientTimeStamp) {
        this.eventClientTimeStamp = eventClientTimeStamp;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
