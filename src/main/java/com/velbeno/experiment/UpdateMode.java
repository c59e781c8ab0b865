/*
 * Defines two update modes, each carrying a display description; isAll and isPartially compare
 * identity, and toString prints only that description.
 */
package com.velbeno.experiment;

import androidx.annotation.NonNull;

public enum UpdateMode {
    ALL("全量更新"),
    PARTIALLY("增量更新");

    UpdateMode(String desc) {
        this.desc = desc;
    }

    public String desc;

    public boolean isAll() {
        return ALL == this;
    }

    public boolean isPartially() {
        return PARTIALLY == this;
    }

    @Override
    public @NonNull String toString() {
        return "UpdateMode{" +
                "desc='" + desc + '\'' +
                '}';
    }
}
