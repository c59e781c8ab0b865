/*
 * Payload with an integer type and an optional list of strings set through varargs.
 */
package app.payload3;

import java.util.Arrays;
import java.util.List;

public class StringListPayload extends BasePayload {
    public List<String> strings;
    public int type;

    public List<String> getStrings() {
        return this.strings;
    }

    public int getType() {
        return this.type;
    }

    public StringListPayload(int i) {
        this.type = i;
    }

    public void setStrings(String... values) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on it throws
        // UnsupportedOperationException.
        this.strings = Arrays.asList(values);
    }

}
