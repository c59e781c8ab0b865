/*
 * Reports a changed message seq as a long.
 */
package app.message.client;

public interface SeqCallback {
    void onSeqChanged(long messageSeq);
}
