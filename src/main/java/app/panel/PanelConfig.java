/*
 * Read-only description of a panel: its name, description, non-null biz id, priority and a
 * non-null PayloadRecord tag.
 */
package app.panel;

import app.payload2.PayloadRecord;

import androidx.annotation.NonNull;

public interface PanelConfig {
    String getName();
    String getDescription();

    @NonNull
    String getBizId();
    int getPriority();

    @NonNull
    PayloadRecord getTag();
}
