/*
 * Base class for items placed in a pendant container. Subclasses supply a priority, a list of
 * items and a view. Natural ordering compares the ordinals of the items' priorities, so sorting
 * puts lower ordinals first.
 */
package pendant;

import android.view.View;

import com.kwai.feature.api.live.base.service.pendant.pendantgroup.LivePendantContainerPosition;
import com.kwai.feature.api.live.base.service.pendant.pendantgroup.LivePendantPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import pendantdata.PendantData;
import app.misc2.ResourceUtils;

public abstract class PendantItem implements Comparable {

  /**
   * Shared mutable default of -1. Nothing in this class reads it.
   */
  public static int unsetPriority = -1;
  public static int spacingPx = ResourceUtils.dpToPx(10.0F);
  public PendantData pendantData;
  public LivePendantContainerPosition position;
  public boolean visible;
  public boolean selected = false;

  public abstract LivePendantPriority getPriority();

  public abstract List<Object> getItems();

  public abstract View getView();

  @Override
  public int compareTo(Object object) {
    // The cast throws ClassCastException for any argument that is not a PendantItem.
    PendantItem pendantItem = (PendantItem) object;
    // A patch hook may supply the comparison result. Any return other than PatchProxyResult.class
    // is used as the result as it is.
    Object result = PatchProxy.applyOneRefs(pendantItem, this, PendantItem.class, "9");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // The result is the difference of the two ordinals. For example, ordinals 2 and 5 give -3, so
    // this item sorts ahead of the other one.
    return this.getPriority().ordinal() - pendantItem.getPriority().ordinal();
  }
}
