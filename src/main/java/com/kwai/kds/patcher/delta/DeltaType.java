/*
 * Names the four kinds of change a delta can describe.
 */
package com.kwai.kds.patcher.delta;

public enum DeltaType {
    ADD,
    UPDATE,
    RENAME,
    DELETE
}
