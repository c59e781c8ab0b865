package com.kwai.component.bifrost;

import java.io.Serializable;

/**
 * One activity entry of the bifrost start-up config; its fields are read by the config's own
 * deserializer.
 */
public class BifrostActivityEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}
