/*
 * Captures an activity, group ID, title, content and type; apply casts the incoming plugin to
 * MessagePlugin and returns its queryAccount result for those values, throwing ClassCastException
 * for any other input type.
 */
package app.groupshare;

import android.app.Activity;

public final class ActivityShareFunction
  implements io.reactivex.functions.Function
{
  public final Activity activity;
  public final String groupId;
  public final String title;
  public final String content;
  public final int type;
  
  public ActivityShareFunction(Activity activity, String groupId, String title, String content, int type)
  {
    this.activity = activity;
    this.groupId = groupId;
    this.title = title;
    this.content = content;
    this.type = type;
  }
  
  @Override
  public final Object apply(Object plugin)
  {
    return ((MessagePlugin)plugin).queryAccount(activity, groupId, title, content, type);
  }
}
