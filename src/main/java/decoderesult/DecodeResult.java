/*
 * Wraps a ZXing Result so the decode thread can hand it to the fragment's handler in a message.
 */
package decoderesult;

import com.google.zxing.Result;

/** A decoded code. */
public final class DecodeResult {
    private final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }

    public Result getResult() {
        return result;
    }
}
