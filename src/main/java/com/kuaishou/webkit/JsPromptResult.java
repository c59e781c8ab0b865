package com.kuaishou.webkit;

/**
 * The user's answer to a page's JavaScript prompt: confirmed with the text entered, or cancelled.
 */
public class JsPromptResult extends JsResult {
    private String stringResult;

    public JsPromptResult(ResultReceiver receiver) {
        super(receiver);
    }

    public void confirm(String result) {
        stringResult = result;
        confirm();
    }

    /** The text entered, or null when the prompt was cancelled or confirmed without text. */
    public String getStringResult() {
        return stringResult;
    }
}
