package app.model;

import java.io.Serializable;

/** Model settings handed to a publish flow. */
public class ModelConfig implements Serializable {
}
