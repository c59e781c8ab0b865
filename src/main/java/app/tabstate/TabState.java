package app.tabstate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import xe.c_2;

/**
 * Serializable form of the tab layout; each field is bound to the JSON key named in its
 * annotation, and an unset field stays null.
 */
public class TabState implements Serializable {
  public static final long serialVersionUID = -4189167405366453855L;

  @c_2("mode")
  public String mMode;

  @c_2("initTab")
  public String mInitTab;

  @c_2("currentTab")
  public String mCurrentTab;

  @c_2("currentTopTab")
  public String mCurrentTopTab;

  @c_2("currentBottomTab")
  public String mCurrentBottomTab;

  @c_2("topTabs")
  public List<String> mTopTabs;

  @c_2("bottomTabs")
  public List<String> mBottomTabs;

  @c_2("experiments")
  public Map<String, Object> mExperiments;

  public TabState() {
  }
}
