/*
 * Turns a LogRequest, which exposes a log option, a log record and a wrapping step, into a
 * LogRecord.
 */
package app.biz.monitor;

import com.velbeno.gifshow.biz.monitor.log.LogOption;

import app.biz.log.LogRecord;

public interface MonitorLogger {
    LogRecord createLog(LogRequest message);

    public interface LogRequest {
        public abstract LogOption getLogOption();
        public abstract LogRecord getLog();
        public abstract LogRecord wrapLog(LogRecord log);
    }
}
