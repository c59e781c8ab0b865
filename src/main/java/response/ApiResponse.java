package response;

/** An API answer: its result code (1 is success), error message, and the answer read as T. */
public class ApiResponse<T> {

    private final T body;
    private final int result;
    private final String errorMessage;
    private com.google.gson.JsonElement rawJson;

    public ApiResponse(T body, int result, String errorMessage, String errorUrl, long policyExpireMs,
            long nextRequestSleepTime) {
        this.body = body;
        this.result = result;
        this.errorMessage = errorMessage;
    }

    public T body() {
        return body;
    }

    public int getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The answer as the server sent it, before it was read as T; null when not kept. */
    public com.google.gson.JsonElement getRawJson() {
        return rawJson;
    }

    public void setRawJson(com.google.gson.JsonElement rawJson) {
        this.rawJson = rawJson;
    }
}
