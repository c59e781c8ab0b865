/*
 * Payload holding a final reference to a list of receipt statuses given at construction.
 */
package app.payload3;

import app.model.ReceiptStatus;

import java.util.List;

public class ModelListPayload extends BasePayload {
    public final List<ReceiptStatus> receipts; //回执

    public ModelListPayload(List<ReceiptStatus> list) {
        this.receipts = list;
    }

}
