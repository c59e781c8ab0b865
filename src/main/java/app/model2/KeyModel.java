package app.model2;

import java.io.Serializable;

import annotations.JsonField;

public class KeyModel implements Serializable {
    /**
     * A fixed id keeps serialized forms compatible when fields change.
     */
    public static final long serialVersionUID = -3467331090557395647L;
    @JsonField("key")
    public String mKey;
}
