/*
 * String HashMap that, on construction, holds one entry mapping the product key to a fixed value.
 */
package app.startup2;

import com.velbeno.gifshow.tti.module.BetaSdkInitModule;

import java.util.HashMap;

public class ProductParamMap extends HashMap<String, String> {
  public ProductParamMap(BetaSdkInitModule module) {
    this.put("product", "KUAISHOU");
  }
}
