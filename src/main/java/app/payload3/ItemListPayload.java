/*
 * Payload holding a mutable reference to a list of conversation references, stored as passed.
 */
package app.payload3;

import app.im.model.ConversationRef;

import java.util.List;

public class ItemListPayload extends BasePayload {
    public List<ConversationRef> items;

    public ItemListPayload(List<ConversationRef> list) {
        this.items = list;
    }
}
