/*
 * Init listener that passes each init call's source string to KrnInitializer.logCallSource unless
 * a PatchProxy patch handles it.
 */
package app.krn3;

import com.kwai.robust.PatchProxy;

import kp.InitListener;

public class KrnInitCallback implements InitListener {

  @Override
  public void init(String source) {
    if (PatchProxy.applyVoidOneRefs(source, this, KrnInitCallback.class, "1")) {
      return;
    }
    KrnInitializer.getInstance().logCallSource(source);
  }
}
