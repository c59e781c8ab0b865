package app.evmero.config;

import okhttp3.Request;

/** Supplies the sample ratio of successful API events (config apiSuccessSampleRatioSupplier). */
public interface RatioSupplier {

    /** The share (0 to 1) of successful calls of this request's kind that are reported. */
    float getRatio(Request request);
}
