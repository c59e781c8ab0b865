/*
 * Exposes a ParamRef and a BaseView slot that can be read and replaced.
 */
package garrara;

import com.zalnedex.core.component.BaseView;

public interface ViewHost {
  ParamRef getParam();

  BaseView getBaseView();

  void setBaseView(BaseView baseView);
}
