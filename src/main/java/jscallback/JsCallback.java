package jscallback;

/** The script callback of a web page's bridge call: told the call's result as the page reads it (JSON). */
public interface JsCallback {
    void onResult(Object result);
}
