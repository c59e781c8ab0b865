package network;

import androidx.annotation.NonNull;

import java.util.Map;

/** The route's common request parameters, which processParams may change before they are sent. */
public class DefaultRequestParams extends BaseParamsInterceptor {

    @Override
    public void addCommonParams(@NonNull Map<String, String> params) {
        super.addCommonParams(params);
        processParams(params);
    }

    /** Keeps the common parameters as they are. */
    public void processParams(@NonNull Map<String, String> params) {
    }
}
