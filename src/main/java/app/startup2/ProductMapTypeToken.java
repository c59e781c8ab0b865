/*
 * Gson TypeToken subclass that captures Map<String, String>, letting Gson parse JSON into that
 * generic type.
 */
package app.startup2;

import com.google.gson.reflect.TypeToken;

import com.velbeno.gifshow.tti.module.BetaSdkInitModule;

import java.util.Map;

public class ProductMapTypeToken extends TypeToken<Map<String, String>> {
  public ProductMapTypeToken(BetaSdkInitModule module) {
  }
}
