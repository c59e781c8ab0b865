package maproute;

/**
 * A cycling route search.
 */
public interface BikingRoutePlan {
    BikingRoutePlan from(PlanNode2 start);

    BikingRoutePlan to(PlanNode2 end);
}
