package com.kuaishou.krn.instance;

/**
 * The JS framework a KRN instance runs.
 */
public enum JsFramework {
    REACT("core"),
    VUE("core");

    /** The id of the framework's base bundle, loaded into instances before any page bundle. */
    private final String bundleId;

    JsFramework(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleId() {
        return bundleId;
    }
}
