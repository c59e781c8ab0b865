/*
 * Builds the interceptor list for a record under a config, and writes a record with that config.
 */
package app.log5;

import com.kwai.component.logging.controller.KsLogConfig;

import java.util.List;

public interface LogPipeline {

    List<LogInterceptor> createInterceptors(LogRecord record, KsLogConfig config);

    void write(LogRecord record, KsLogConfig config);
}
