/*
 * Log interceptor that rewrites record.message as bracketed sections: the tag always, then desc,
 * params, extend and the call stack, each only when non-empty. Example: tag "KSTLOG", desc "open"
 * and params {a=1} give [KSTLOG][desc: open][params: {"a": "1"}]. PatchProxy hooks can override
 * the whole step, skip building, or supply the text.
 */
package app.log.interceptor;

import utility.CollectionUtils;
import util.StringUtils;
import app.log5.LogInterceptor;
import app.log5.LogRecord;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LogMessageBuilder implements LogInterceptor {

  @Override
  public LogRecord intercept(Chain chain) {
    Object result = PatchProxy.applyOneRefs(chain, this, LogMessageBuilder.class, "1");
    if (result != PatchProxyResult.class) {
        return (LogRecord) result;
    }
    LogRecord record = chain.getRequest();
    // When a patch handles this step, message is left as it was and the record is still forwarded.
    if (!PatchProxy.applyVoidOneRefs(record, this, LogMessageBuilder.class, "2")) {
      StringBuilder suffix;
      Object patched = PatchProxy.applyOneRefs(record, this, LogMessageBuilder.class, "3");
      if (patched != PatchProxyResult.class) {
        suffix = (StringBuilder) patched;
      } else {
        suffix = new StringBuilder();

        // The tag section is always written; a null tag produces "[]".
        suffix.append(formatPair(null, record.tag));

        if (!StringUtils.isEmpty(record.getDesc())) {
          suffix.append(formatPair("desc", record.getDesc()));
        }

        if (!CollectionUtils.isEmpty(record.getParams())) {
          appendMap(suffix, "params", record.getParams());
        }

        if (!CollectionUtils.isEmpty(record.getExtendParams())) {
          appendMap(suffix, "extend", record.getExtendParams());
        }

        if (!StringUtils.isEmpty(record.getCallStack())) {
          suffix.append("[");
          suffix.append("callStackInfo: \n");
          suffix.append(record.getCallStack());
          suffix.append("\n]");
        }

      }
      // Replaces any earlier message with the built text.
      record.message = suffix.toString();
    }
    chain.proceed(record);
    return record;
  }

  /**
   * Returns "[value]" when name is null, "[name: value]" when both are set, and "[]" whenever
   * value is null.
   */
  public final StringBuilder formatPair(String name, String value) {
    Object result = PatchProxy.applyTwoRefs(name, value, this, LogMessageBuilder.class, "6");
    if (result != PatchProxyResult.class) {
      return (StringBuilder) result;
    }
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    if (name == null && value != null) {
      builder.append(value);
    } else if (name != null && value != null) {
      builder.append(name);
      builder.append(": ");
      builder.append(value);
    }
    builder.append("]");
    return builder;
  }

  /**
   * Appends entries as "[prefix: {"k": "v", ...}]" in HashMap iteration order; an empty or null
   * map gives "[prefix: {}]".
   */
  public final void appendMap(StringBuilder builder, String prefix, HashMap<String, String> data) {
    if (PatchProxy.applyVoidThreeRefs(builder, prefix, data, this, LogMessageBuilder.class, "5")) {
      return;
    }
    builder.append("[");
    builder.append(prefix);
    builder.append(": ");
    builder.append("{");
    if (data == null || data.size() == 0) {
      builder.append("}]");
      return;
    }

    int index = 0;
    Set<Map.Entry<String, String>> entrySet = data.entrySet();
    for (Map.Entry<String, String> entry : entrySet) {
      // Every entry but the last ends with a comma; the last one closes the brace instead.
      if (index < data.size() - 1) {
        builder.append("\"");
        builder.append(entry.getKey());
        builder.append("\"");
        builder.append(": ");
        builder.append("\"");
        builder.append(entry.getValue());
        builder.append("\"");
        builder.append(", ");
      } else {
        builder.append("\"");
        builder.append(entry.getKey());
        builder.append("\"");
        builder.append(": ");
        builder.append("\"");
        builder.append(entry.getValue());
        builder.append("\"");
        builder.append("}");
      }
      index++;
    }

    builder.append("]");
  }
}
