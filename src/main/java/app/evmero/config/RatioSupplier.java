package app.evmero.config;

/** Supplies the sample ratio of successful API events (config apiSuccessSampleRatioSupplier). */
public interface RatioSupplier {
}
