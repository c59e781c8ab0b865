package kxb.apicache;

import app.bundle5.BundleRequest;
import app.bundle5.BundleResponse;

/** A bundle update request together with the response that answered it (from network or cache). */
public final class ApiPassport {
    public final BundleRequest request;
    public final BundleResponse response;

    public ApiPassport(BundleRequest request, BundleResponse response) {
        this.request = request;
        this.response = response;
    }

    public BundleRequest getRequest() {
        return request;
    }

    public BundleResponse getResponse() {
        return response;
    }
}
