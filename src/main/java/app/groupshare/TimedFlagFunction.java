/*
 * Captures MessageGroupPluginImpl.queryTimedFlag's four arguments and, once GroupShareService has
 * loaded, passes them unchanged to its queryTimedFlag; delay stays a primitive long here, unlike
 * the boxed copy given to PatchProxy.
 */
package app.groupshare;

public final class TimedFlagFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final long delay;
  public final boolean flag;
  public final int count;
  
  public TimedFlagFunction(String groupId, long delay, boolean flag, int count)
  {
    this.groupId = groupId;
    this.delay = delay;
    this.flag = flag;
    this.count = count;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryTimedFlag(groupId, delay, flag, count);
  }
}
