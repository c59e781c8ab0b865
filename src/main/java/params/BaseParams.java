package params;

/**
 * Free-form parameters that a config item carries beside its value.
 */
public class BaseParams {
}
