/*
 * Wraps a Baidu PlanNode so route plans can take it as an SDK-neutral PlanNode2, and unwrap turns
 * it back into the SDK node when a plan option is filled.
 */
package map.baidu.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;

import mapgeo.LatLngPoint;
import maproute.PlanNode2;

/**
 * A route search point backed by the Baidu SDK's PlanNode.
 */
public class PlanNodeImpl implements PlanNode2 {

    public final PlanNode planNode;

    public PlanNodeImpl(PlanNode planNode) {
        this.planNode = planNode;
    }

    public PlanNode getPlanNode() {
        return planNode;
    }

    @Override
    public LatLngPoint getLocation() {
        LatLng latLng = planNode.getLocation();
        // A node whose SDK location is null yields null rather than a point.
        return latLng == null ? null : new LatLngPoint(latLng.latitude, latLng.longitude);
    }

    static PlanNode unwrap(PlanNode2 node) {
        // A node from another implementation, or null, gives null, and the plan option receives
        // that null as its endpoint.
        return node instanceof PlanNodeImpl ? ((PlanNodeImpl) node).planNode : null;
    }
}
