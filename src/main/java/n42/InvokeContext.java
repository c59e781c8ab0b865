package n42;

/**
 * One call of a web bridge function as the bridge saw it: the function (namespace, api), how it
 * came in (bridge type, params, whether the page waits for a callback, task id) and the times it
 * was received, handled and answered (epoch millis, null until reached).
 */
public class InvokeContext {
    public String namespace;
    public String api;
    public String params;
    public String bridgeType;
    public String taskId;
    public Boolean needCallback;
    public Long receiveTime;
    public Long handleTime;
    public Long handleEndTime;
    public Long callbackTime;
    public Long callbackEndTime;
}
