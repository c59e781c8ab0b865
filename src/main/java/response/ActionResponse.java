package response;

/** The answer of an action that returns nothing but its result code. */
public class ActionResponse {
}
