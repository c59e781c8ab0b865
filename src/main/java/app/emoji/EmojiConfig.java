package app.emoji;

/**
 * The magic-face plugin's emoji configuration, handed out by its repository.
 */
public interface EmojiConfig {
}
