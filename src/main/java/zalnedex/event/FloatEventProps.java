/*
 * Event type that, after the base setup, copies every data entry into a map of floats.
 */
package zalnedex.event;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.event.base.TKBaseEvent;

import java.util.HashMap;
import java.util.Map;

public class FloatEventProps extends TKBaseEvent {

  public HashMap<String, Float> floatValues = new HashMap<>();

  @Override
  public void configWithData(HashMap<String, Object> data) {
    if (PatchProxy.applyVoidOneRefs(data, this, FloatEventProps.class, "1")) {
      return;
    }

    super.configWithData(data);
    for (Map.Entry<String, Object> entry : data.entrySet()) {
      // Each value must be a Number or the cast fails; repeated calls overwrite matching keys and
      // keep the rest.
      floatValues.put(entry.getKey(), ((Number) entry.getValue()).floatValue());
    }
  }
}
