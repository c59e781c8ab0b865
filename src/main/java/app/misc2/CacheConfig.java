/*
 * Holds an immutable cache setting made of an enabled flag, a preload flag and a policy. A mutable
 * Builder collects these through chaining setters, and build copies all three fields into a new
 * CacheConfig.
 */
package app.misc2;

public final class CacheConfig {
    public final boolean enabled;
    public final boolean preload;
    public final CachePolicy policy;

    public static class Builder {
        public boolean enabled;
        public boolean preload;
        public CachePolicy policy;

        public CacheConfig build() {
            return new CacheConfig(this);
        }

        public Builder setPolicy(CachePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public CachePolicy getPolicy() {
        return this.policy;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Copies the builder's fields at construction, so later setter calls on the same builder do
     * not change this instance; unset builder fields arrive as false or null.
     */
    public CacheConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.preload = builder.preload;
        this.policy = builder.policy;
    }
}
