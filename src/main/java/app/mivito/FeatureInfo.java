package app.mivito;

import java.io.Serializable;

/** The feature a publish flow was started from. */
public class FeatureInfo implements Serializable {
}
