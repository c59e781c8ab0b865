package match;

/**
 * What a bridge config fetch yields.
 */
public class MatchResult {
}
