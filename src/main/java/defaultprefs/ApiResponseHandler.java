package defaultprefs;

import com.velbeno.retrofit.handler.ResponseHandler;
import com.velbeno.retrofit.model.KwaiException;

import response.ApiResponse;

/** An answer whose result is not 1 fails with the server's code and message. */
public class ApiResponseHandler implements ResponseHandler {
    @Override
    public void handle(ApiResponse<?> response) throws Exception {
        if (response.getResult() != 1) {
            throw new KwaiException(response);
        }
    }
}
