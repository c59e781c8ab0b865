package responsemapping;

import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Function;
import response.ApiResponse;

/**
 * Gives the body of a successful answer (result 1); any other result fails with its error.
 */
public class ResponseMapper<T> implements Function<ApiResponse<T>, T> {
    @Override
    public T apply(ApiResponse<T> response) throws Exception {
        if (response.getResult() != 1) {
            throw new KwaiException(response.getResult(), response.getErrorMessage());
        }
        return response.body();
    }
}
