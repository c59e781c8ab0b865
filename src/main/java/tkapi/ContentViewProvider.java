package tkapi;

/** Page callback of a script page container. */
public interface ContentViewProvider {
}
