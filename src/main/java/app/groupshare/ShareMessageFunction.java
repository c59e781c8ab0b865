/*
 * Defers MessagePlugin.sendImMessage until a plugin instance is supplied: the constructor captures
 * the type, activity, share data, group type, originalGaid, group ID and user ID, and apply
 * returns the plugin's result for them. groupType and originalGaid are adjacent ints and groupId
 * and userId adjacent Strings, so a swapped pair compiles unnoticed.
 */
package app.groupshare;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.GarneVioData;

public final class ShareMessageFunction
  implements io.reactivex.functions.Function
{
  public final int type;
  public final GifshowActivity activity;
  public final GarneVioData shareData;
  public final int groupType;
  public final int originalGaid;
  public final String groupId;
  public final String userId;
  
  public ShareMessageFunction(int type, GifshowActivity activity, GarneVioData shareData, int groupType, int originalGaid, String groupId, String userId)
  {
    this.type = type;
    this.activity = activity;
    this.shareData = shareData;
    this.groupType = groupType;
    this.originalGaid = originalGaid;
    this.groupId = groupId;
    this.userId = userId;
  }
  
  @Override
  public final Object apply(Object plugin)
  {
    return ((MessagePlugin)plugin).sendImMessage(type, activity, shareData, groupType, originalGaid, groupId, userId);
  }
}
