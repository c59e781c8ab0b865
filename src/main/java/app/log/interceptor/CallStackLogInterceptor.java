/*
 * Log interceptor that formats the record's time and, for sampled records carrying a throwable,
 * builds call-stack text from its frames. It then fills in the class and thread names and forwards
 * the record down the chain. A PatchProxy patch may return a different record instead.
 */
package app.log.interceptor;

import app.log4.LogDispatcher;
import app.log4.LogFacade;
import app.log5.LogInterceptor;
import app.log5.LogRecord;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.DateUtils;

public class CallStackLogInterceptor implements LogInterceptor {

  @Override
  public LogRecord intercept(Chain chain) {
    Object result = PatchProxy.applyOneRefs(chain, this, CallStackLogInterceptor.class, "1");
    if (result != PatchProxyResult.class) {
      return (LogRecord) result;
    } else {
      LogRecord record = chain.getRequest();

      record.mLogTime = DateUtils.formatTime(record.timeMillis);

      // Stack text is built only when the record is sampled and has a throwable; otherwise
      // mCallStackInfo is left untouched.
      if (record.sampled && record.getThrowable() != null) {
        final StackTraceElement[] stackTraceElements = record.getThrowable().getStackTrace();

        int stackTraceMaxLevel = 0;
        StringBuffer callStackInfo = new StringBuffer("Current call stack information:\n");
        // skip the logging framework's own frames
        for (int j = 0; j < stackTraceElements.length; j++) {
          if (stackTraceElements[j].getClassName().equals(LogFacade.class.getName()) ||
                  stackTraceElements[j].getClassName().equals(LogDispatcher.class.getName()) ||
                  stackTraceElements[j].getClassName().equals(LogFacade.class.getName())) {
            continue;
          } else if (stackTraceMaxLevel < record.priority) {
            callStackInfo.append("\tat ").append(stackTraceElements[j]).append('\n');
            stackTraceMaxLevel++;
          } else {
            break;
          }
        }
        record.mCallStackInfo = callStackInfo.toString();
      }

      record.className = record.getClassName();
      record.mThreadName = record.getThreadName();
      chain.proceed(record);
      return record;
    }
  }
}
