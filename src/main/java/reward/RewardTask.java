package reward;

/**
 * A reward task that a pendant counts towards.
 */
public class RewardTask {
}
