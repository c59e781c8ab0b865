package maproute;

/**
 * A start, end or pass-by point of a route search.
 */
public class PlanNode2 {
}
