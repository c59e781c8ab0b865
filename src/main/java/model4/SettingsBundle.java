/*
 * Settings value object whose equals and hashCode cover the same six fields through Guava's
 * null-tolerant Objects helpers, so equal bundles hash alike.
 */
package model4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.common.base.Objects;

public class SettingsBundle {

    public boolean enabled;
    public List<String> tags;

    public long timeoutMs;
    public long sizeBytes;

    public Map<String, List<String>> headerMap;
    public Map<String, List<String>> extraMap;

    public boolean isEnabled() {
        return this.enabled;
    }

    @androidx.annotation.NonNull
    public List<String> getTags() {
        // Lazily replaces null tags with an empty list, so the result is never null. This changes
        // equality: a bundle with null tags differs from one with an empty list until getTags is
        // called on it.
        if (this.tags == null) {
            this.tags = new ArrayList();
        }
        return this.tags;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hashCode(this.headerMap, this.extraMap, Boolean.valueOf(this.enabled), this.tags, Long.valueOf(this.timeoutMs), Long.valueOf(this.sizeBytes));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so this equals returns false for subclass instances.
        if (obj == null || SettingsBundle.class != obj.getClass()) {
            return false;
        }
        SettingsBundle settingsBundle = (SettingsBundle) obj;
        return this.enabled == settingsBundle.enabled && this.timeoutMs == settingsBundle.timeoutMs && this.sizeBytes == settingsBundle.sizeBytes && Objects.equal(this.headerMap, settingsBundle.headerMap) && Objects.equal(this.extraMap, settingsBundle.extraMap) && Objects.equal(this.tags, settingsBundle.tags);
    }
}
