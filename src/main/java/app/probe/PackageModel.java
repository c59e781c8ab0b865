package app.probe;

import java.io.Serializable;

/**
 * The launch package a probe session was started for.
 */
public final class PackageModel implements Serializable {
    public static final long serialVersionUID = 0L;
}
