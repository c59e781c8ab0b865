/*
 * One step of a log chain: it reads the chain's record and may pass one onward by calling proceed.
 */
package app.log5;

public interface LogInterceptor {

    LogRecord intercept(Chain chain);

    interface Chain {

        LogRecord getRequest();

        LogRecord proceed(LogRecord request);
    }
}
