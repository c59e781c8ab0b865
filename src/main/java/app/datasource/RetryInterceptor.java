package app.datasource;

/** Can hold back the automatic retry of a failed load on the last page. */
public interface RetryInterceptor {

    /** True to skip the retry this time. */
    boolean isIntercepted();
}
