package mp;

/**
 * One KRN debug setting shown in the debug list.
 */
public class DebugConfig {
}
