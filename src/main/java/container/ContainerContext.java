package container;

/**
 * The context of a player container (its page, photo and views) that player plugins are handed
 * when they build a card or a player view for it; the plugin contracts only pass it on.
 */
public class ContainerContext {
}
