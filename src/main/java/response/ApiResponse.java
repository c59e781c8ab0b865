package response;

/** An API answer: its result code (1 is success), error message, and the answer read as T. */
public class ApiResponse<T> {

    private final T body;
    private final int result;
    private final String errorMessage;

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
}
