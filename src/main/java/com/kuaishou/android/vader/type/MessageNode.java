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

    /** The public field of the message with that name, adapted to a value. */
    @Override
    public ValueNode child(String name) {
        try {
            return new vader.adapter.AdapterRegistry().adapt(value.getClass().getField(name).get(value));
        } catch (ReflectiveOperationException | IllegalStateException | NullPointerException e) {
            return NullNode.INSTANCE;
        }
    }

    /** A message is unequal to any text and stands in no other relation to it. */
    @Override
    public boolean matches(Operator operator, String expected) {
        return operator == Operator.NOT_EQUAL;
    }
}
