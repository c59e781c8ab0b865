package response;

import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Function;

/**
 * Unwraps an API answer to its body; an answer whose result is not 1 fails with the server's
 * code and message.
 */
public class ResponseFunction<T> implements Function<ApiResponse<T>, T> {
    @Override
    public T apply(ApiResponse<T> response) throws Exception {
        if (response.getResult() != 1) {
            throw new KwaiException(response);
        }
        return response.body();
    }
}
