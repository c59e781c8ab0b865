package app.resource;

/** Makes a filter's result (R) for one input (I) from the filter's config (C). */
public interface ResourceCreator<I, C, R> {
    R create(I input, C config);
}
