/*
 * Concrete engine event carrying a channel id and a transfer result.
 */
package engine.event;

public class TransferEvent<TransferResult> extends BaseEngineEvent<TransferResult> {
    public TransferEvent(int i, TransferResult transferresult) {
        super(i, transferresult);
    }
}
