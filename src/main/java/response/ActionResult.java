package response;

/** The answer of an action that reports only whether it was done. */
public class ActionResult {
}
