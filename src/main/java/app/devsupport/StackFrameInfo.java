/*
 * Read-only view of one stack frame: method, file, line, column, description, JSON extras and a
 * native flag.
 */
package app.devsupport;

import org.json.JSONObject;

public interface StackFrameInfo {
    String getMethod();

    String getFileName();

    String getDescription();

    int getLineNumber();

    int getColumn();

    JSONObject getExtras();

    boolean isNativeFrame();
}
