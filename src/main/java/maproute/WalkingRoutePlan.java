package maproute;

/**
 * A walking route search.
 */
public interface WalkingRoutePlan {
    WalkingRoutePlan from(PlanNode2 start);

    WalkingRoutePlan to(PlanNode2 end);
}
