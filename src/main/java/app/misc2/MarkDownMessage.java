/*
 * Holds a message type and a markdown body as an immutable value that Gson maps to the msgType and
 * markdown keys. Equality and hashing compare both fields, so two messages with the same type and
 * equal bodies are equal.
 */
package app.misc2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MarkDownMessage {
    @SerializedName("msgType")
    public final String msgType;
    @SerializedName("markdown")
    public final MarkDown markDown;

    /**
     * msgType defaults to "markdown" when bit 0 of mask is set; otherwise the incoming str is
     * kept and must not be null.
     */
    public MarkDownMessage(String str, MarkDown commentActionPresenter, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        str = (mask & 1) != 0 ? "markdown" : str;
        // The null checks run after the default is chosen, so with bit 0 set a null incoming type
        // is replaced and accepted, while a null body throws either way.
        Intrinsics.checkNotNullParameter(str, "msgType");
        Intrinsics.checkNotNullParameter(commentActionPresenter, "markDown");
        this.msgType = str;
        this.markDown = commentActionPresenter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkDownMessage)) {
            return false;
        }
        MarkDownMessage markDownMessage = (MarkDownMessage) other;
        return Intrinsics.areEqual(this.msgType, markDownMessage.msgType) && Intrinsics.areEqual(this.markDown, markDownMessage.markDown);
    }

    @Override
    public int hashCode() {
        String str = this.msgType;
        // The type's hash is multiplied by 31 and added to the body's hash; a null field
        // contributes 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        MarkDown commentActionPresenter = this.markDown;
        return hashCode + (commentActionPresenter != null ? commentActionPresenter.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MarkDownMessage(msgType=" + this.msgType + ", markDown=" + this.markDown + ")";
    }
}
