package app.biz.log;

import java.util.Map;

/**
 * One monitor log line: its JSON content and the params to be added to it.
 */
public class LogRecord {
    public String content;
    public Map<String, Object> params;

    public LogRecord(String content, Map<String, Object> params) {
        this.content = content;
        this.params = params;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
