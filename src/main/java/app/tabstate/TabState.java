/*
 * Gson- and Java-serializable snapshot of tab state: a mode, the initial and current tabs, the top
 * and bottom tab lists, and an experiments map, each bound to its JSON key. The empty constructor
 * leaves every field null until it is filled.
 */
package app.tabstate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class TabState implements Serializable {
  public static final long serialVersionUID = -4189167405366453855L;

  @SerializedName("mode")
  public String mMode;

  @SerializedName("initTab")
  public String mInitTab;

  @SerializedName("currentTab")
  public String mCurrentTab;

  @SerializedName("currentTopTab")
  public String mCurrentTopTab;

  @SerializedName("currentBottomTab")
  public String mCurrentBottomTab;

  @SerializedName("topTabs")
  public List<String> mTopTabs;

  @SerializedName("bottomTabs")
  public List<String> mBottomTabs;

  @SerializedName("experiments")
  public Map<String, Object> mExperiments;

  public TabState() {
  }
}
