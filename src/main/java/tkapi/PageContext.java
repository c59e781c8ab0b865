package tkapi;

/** The page context a script page container runs its modules in. */
public interface PageContext {
}
