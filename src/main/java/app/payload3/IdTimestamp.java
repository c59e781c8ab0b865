/*
 * Pairs an integer id with a long timestamp; both fields stay mutable.
 */
package app.payload3;

public class IdTimestamp {

    public int id;

    public long timestamp;

    public IdTimestamp(int i, long timestamp) {
        this.id = i;
        this.timestamp = timestamp;
    }
}
