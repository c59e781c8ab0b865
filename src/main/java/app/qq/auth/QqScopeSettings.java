/*
 * Gson fills mQQScope from the JSON field qqConnectAuthScope, a list of strings.
 */
package app.qq.auth;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QqScopeSettings implements Serializable {

  @SerializedName("qqConnectAuthScope")
  public List<String> mQQScope;
}
