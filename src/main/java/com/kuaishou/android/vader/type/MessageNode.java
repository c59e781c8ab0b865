package com.kuaishou.android.vader.type;

import com.google.protobuf.nano.MessageNano;

/**
 * A log message value.
 */
public class MessageNode extends ValueNode {
    public final MessageNano value;

    public MessageNode(MessageNano value) {
        this.value = value;
    }
}
