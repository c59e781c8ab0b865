/*
 * Pairs a name string with an integer count, both stored as passed.
 */
package app.payload3;

public class StringIntPayload extends BasePayload {
    public String name;
    public int count;

    public StringIntPayload(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
