package com.kwai.component.bifrost.res;

import java.io.Serializable;

/** A resource entry of the bifrost start-up config; read by its entry deserializer. */
public class BifrostCommonResourceEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}
