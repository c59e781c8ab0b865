/*
 * Rewrites a monitor log record by appending its parameter map to the content as a nested JSON
 * object, then closing the outer object, and returns the same record after setContent. Patch hooks
 * can replace either the whole result or only the built string.
 */
package net.jalrenix;

import app.biz.log.LogRecord;
import app.biz.monitor.MonitorLogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsMonitorLogger implements MonitorLogger {
  @Override
  public LogRecord createLog(MonitorLogger.LogRequest chain) {
    Object proxy = PatchProxy.applyOneRefs(chain, this, ParamsMonitorLogger.class, "1");
    if (proxy != PatchProxyResult.class) {
      return (LogRecord) proxy;
    }
    Intrinsics.checkNotNullParameter(chain, "chain");
    LogRecord record = chain.getLog();
    StringBuilder builder = new StringBuilder(record.getContent());
    Map<String, Object> params = record.getParams();
    Object joined = PatchProxy.applyTwoRefs(builder, params, this, ParamsMonitorLogger.class, "2");
    String content;
    if (joined != PatchProxyResult.class) {
      content = (String) joined;
    } else {
      // append the params as a nested JSON object, then close the outer object
      if (params != null && !params.isEmpty()) {
        // For content {"a":1 and params {x=5}, the result is {"a":1,"params":{"x":"5"}}, with
        // every value quoted through its string form.
        builder.append(",\"params\":{");
        int count = 0;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          String key = entry.getKey();
          Object value = entry.getValue();
          if (count > 0) {
            builder.append(",");
          }
          builder.append("\"");
          builder.append(key);
          builder.append("\":");
          builder.append("\"");
          builder.append(value);
          builder.append("\"");
          count++;
        }
        builder.append("}");
      }
      // The closing brace is appended even when params are null or empty, so the incoming content
      // is expected to leave the outer object open.
      content = builder.append("}").toString();
      Intrinsics.checkNotNullExpressionValue(content, "sb.toString()");
    }
    record.setContent(content);
    return record;
  }
}
