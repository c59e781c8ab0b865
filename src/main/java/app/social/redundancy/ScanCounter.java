/*
 * Mutable int holder, so all recursive collectFields calls add to one shared count of matched
 * keys.
 */
package app.social.redundancy;

public final class ScanCounter {
    @kotlin.jvm.JvmField
    public int count;

    public ScanCounter(int count) {
        this.count = count;
    }
}
