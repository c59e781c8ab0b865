package bundle;

/**
 * A KRN bundle as handed to the KRN plugin for update.
 */
public class KrnBundle {
}
