package editorconfig;

/** The runtime settings of an open comment editor. */
public class RuntimeConfig {
}
