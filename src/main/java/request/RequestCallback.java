package request;

import response.RequestResult;

/** Told of the result of a routed (KRouter) request. */
public interface RequestCallback {
    void onResponse(RequestResult result);
}
