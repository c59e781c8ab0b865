/*
 * Immutable PluginResult whose values come from its nested Builder. Each setter stores one value
 * and returns the builder, so calls chain. build checks the required properties before copying
 * every value into a new result. Name, version, level and valid are required; the others may stay
 * null, zero or false. The arrays and the extras map are kept as the very objects the builder
 * received, not copied.
 */
package com.kuaishou.android.security.internal.plugin;

import java.util.Map;

/** Value class behind PluginResult, as AutoValue would make it. */
final class AutoValue_PluginResult extends PluginResult {
    private final String name;
    private final String path;
    private final String version;
    private final String host;
    private final byte[] data;
    private final int level;
    private final Map<String, String> extras;
    private final byte[] signature;
    private final boolean valid;
    private final int code;
    private final String message;
    private final PayloadHolder payload;

    /**
     * Private, so the only way to get an instance is Builder.build, which has already checked the
     * required fields.
     */
    private AutoValue_PluginResult(Builder b) {
        name = b.name;
        path = b.path;
        version = b.version;
        host = b.host;
        data = b.data;
        // level and valid are unboxed here. build has already rejected null for both, and a null
        // would otherwise throw NullPointerException.
        level = b.level;
        extras = b.extras;
        signature = b.signature;
        valid = b.valid;
        code = b.code;
        message = b.message;
        payload = b.payload;
    }

    @Override public String getName() { return name; }
    @Override public String getPath() { return path; }
    @Override public String getVersion() { return version; }
    @Override public String getHost() { return host; }
    @Override public byte[] getData() { return data; }
    @Override public int getLevel() { return level; }
    @Override public Map<String, String> getExtras() { return extras; }
    @Override public byte[] getSignature() { return signature; }
    @Override public boolean isValid() { return valid; }
    @Override public int getCode() { return code; }
    @Override public String getMessage() { return message; }
    @Override public PayloadHolder getPayload() { return payload; }

    static final class Builder extends ResultBuilder {
        private String name;
        private String path;
        private String version;
        private String host;
        private byte[] data;
        /**
         * Boxed so that build can tell an unset level from one set to 0. valid is boxed for the
         * same reason, while code stays a plain int that defaults to 0.
         */
        private Integer level;
        private Map<String, String> extras;
        private byte[] signature;
        private Boolean valid;
        private int code;
        private String message;
        private PayloadHolder payload;

        @Override public ResultBuilder setVersion(String version) { this.version = version; return this; }
        @Override public ResultBuilder setData(byte[] data) { this.data = data; return this; }
        @Override public ResultBuilder setLevel(int level) { this.level = level; return this; }
        @Override public ResultBuilder setExtras(Map<String, String> extras) { this.extras = extras; return this; }
        @Override public ResultBuilder setSignature(byte[] signature) { this.signature = signature; return this; }
        @Override public ResultBuilder setValid(boolean valid) { this.valid = valid; return this; }
        @Override public ResultBuilder setName(String name) { this.name = name; return this; }
        @Override public ResultBuilder setPath(String path) { this.path = path; return this; }
        @Override public ResultBuilder setHost(String host) { this.host = host; return this; }
        @Override public ResultBuilder setMessage(String message) { this.message = message; return this; }
        @Override public ResultBuilder setPayload(PayloadHolder payload) { this.payload = payload; return this; }
        @Override public ResultBuilder setCode(int code) { this.code = code; return this; }

        /** The properties marked non-null must have been set. */
        @Override
        public PluginResult build() {
            // Collects the name of each missing property with a leading space. For example, with
            // only name and level set, missing becomes " version valid" and the message reads
            // "Missing required properties: version valid".
            String missing = "";
            if (name == null) missing += " name";
            if (version == null) missing += " version";
            if (level == null) missing += " level";
            if (valid == null) missing += " valid";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PluginResult(this);
        }
    }
}
