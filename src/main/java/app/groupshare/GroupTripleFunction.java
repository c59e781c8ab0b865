/*
 * Holds three strings and passes them, in constructor order, to GroupShareService.queryGroupTriple
 * once the service loads; all three are plain Strings, so swapped arguments compile without error.
 */
package app.groupshare;

public final class GroupTripleFunction
  implements io.reactivex.functions.Function
{
  public final String groupId;
  public final String directlyReplyChatId;
  public final String tagName;
  
  public GroupTripleFunction(String groupId, String directlyReplyChatId, String tagName)
  {
    this.groupId = groupId;
    this.directlyReplyChatId = directlyReplyChatId;
    this.tagName = tagName;
  }
  
  @Override
  public final Object apply(Object service)
  {
    return ((GroupShareService)service).queryGroupTriple(groupId, directlyReplyChatId, tagName);
  }
}
