/*
 * Typed model with type code 3 whose mutable aggregate uids and anchor user id take part, along
 * with the type, in equality and hashing. Proxy results take precedence over both.
 */
package model2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.HashHelper;

public class AnchoredAggregateModel extends TypedModel {

	public static final long serialVersionUID = 6622955231092372243L;

	public String mAggregateUids;
	public String mAnchorUserId;

	public AnchoredAggregateModel() {
		// Both fields start null and are set directly after construction.
		super(3);
	}

	@Override
	public boolean equals(Object o) {
		Object applyResult = PatchProxy.applyOneRefs(o, this,
			AnchoredAggregateModel.class,
			"1");
		if (applyResult != PatchProxyResult.class) {
			return ((Boolean) (applyResult));
		}
		if (this == o) {
			return true;
		}
		// Exact class match, so an AnchorModel with the same fields never compares equal.
		if (o == null || AnchoredAggregateModel.class != o.getClass()) {
			return false;
		}

		if (!super.equals(o)) {
			return false;
		}

		AnchoredAggregateModel that = (AnchoredAggregateModel) o;

		return HashHelper.equal(mAnchorUserId, that.mAnchorUserId) &&
			HashHelper.equal(mAggregateUids, that.mAggregateUids);
	}

	@Override
	public int hashCode() {
		Object applyResult = PatchProxy.apply(
			null,
			this,
			AnchoredAggregateModel.class,
			"2");
		if (applyResult != PatchProxyResult.class) {
			return ((Number) applyResult).intValue();
		}
		// Both fields are mutable, so changing either one after the object is placed in a hash set
		// or map changes its hash.
		return HashHelper.hash(super.hashCode(), mAggregateUids, mAnchorUserId);
	}
}
