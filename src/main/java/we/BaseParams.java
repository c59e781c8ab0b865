package we;

/**
 * Free-form parameters of a logged page or element, mapped from a JavaScript payload.
 */
public class BaseParams {
}
