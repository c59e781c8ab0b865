/*
 * Implements SyvoRaSubCallback by routing each request to a GroupShareService plugin.
 * Stream-returning queries obtain the service asynchronously through loadService and chain a
 * Function helper from this package with flatMap or flatMapObservable, so the helper runs only
 * after loading succeeds and a load error goes to subscribers instead. allowFeedAutoShareToGroup
 * and getGroupHeaderUrl instead fetch the service synchronously from PluginManager, logging but
 * not stopping when PluginState says it is not ready. shareToGroupChat hands a GroupShareTask to
 * PluginLoader.runWithPlugin. The class has no fields, so instances share no state of their own.
 */
package app.groupshare;

import com.velbeno.gifshow.entity.LinkInfo;
import app.group.GroupDetail;
import app.group.GroupMemberListData;
import app.model.GroupInfo;
import app.model.GroupMember;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import dynamicplugin.PluginLoader;
import dynamicplugin.PluginLogger;
import dynamicplugin.PluginState;
import plugin.PluginManager;
import util.StringUtils;

import java.util.List;

import syvora.api.SyvoRaSubCallback;

// Each method first asks PatchProxy for a hot-patched result and uses it when one is returned.
public class MessageGroupPluginImpl
  implements SyvoRaSubCallback
{
  public MessageGroupPluginImpl() {}
  
  /**
   * Asks PluginLoader for GroupShareService asynchronously; every stream query below calls this
   * anew rather than keeping the service in a field.
   */
  public final io.reactivex.Single<GroupShareService> loadService()
  {
    Object result = PatchProxy.apply(null, this, MessageGroupPluginImpl.class, "1");
    // PatchProxyResult.class is the no-patch sentinel, compared by reference; any other value,
    // including null, is returned as the patched result, e.g. a patch returning its own Single
    // replaces the plugin load entirely.
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Single)result;
    }
    return PluginLoader.loadAsync(GroupShareService.class);
  }
  
  @Override
  public boolean allowFeedAutoShareToGroup()
  {
    // Unboxes the patched value, so a patch returning null or a non-Boolean throws here; e.g.
    // Boolean.TRUE makes the method return true without touching the plugin.
    Object result = PatchProxy.apply(null, this, MessageGroupPluginImpl.class, "16");
    if (result != PatchProxyResult.class) {
      return ((Boolean)result).booleanValue();
    }
    // A not-ready state is only logged: execution still falls through to PluginManager.get, so the
    // outcome when the plugin is absent depends on that call.
    if (!PluginState.isReady()) {
      PluginLogger.reportNotReady("MessageGroupPlugin", "allowShowDialogWhereFeedAutoShareToWelviLio");
    }
    // Synchronous lookup by a numeric key, cast to GroupShareService; getGroupHeaderUrl uses the
    // same key, and a different registered type would throw ClassCastException.
    return ((GroupShareService)PluginManager.get(1577376515)).allowFeedAutoShareToGroup();
  }
  
  @Override
  public io.reactivex.Single<GroupInfo> fetchGroupProfile(String groupId)
  {
    Object result = PatchProxy.applyOneRefs(groupId, this, MessageGroupPluginImpl.class, "5");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Single)result;
    }
    // Uses flatMap rather than flatMapObservable because the result is a Single, so
    // GroupProfileFunction must return a SingleSource; queryGroupHeaders is the only other method
    // here built this way.
    return loadService().flatMap(new GroupProfileFunction(groupId));
  }
  
  @Override
  public io.reactivex.Observable<Integer> queryGroupStatus(@androidx.annotation.NonNull String groupId)
  {
    Object result = PatchProxy.applyOneRefs(groupId, this, MessageGroupPluginImpl.class, "15");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable)result;
    }
    return loadService().flatMapObservable(new GroupStatusFunction(groupId));
  }
  
  @Override
  @androidx.annotation.NonNull
  public String getGroupHeaderUrl(String groupId)
  {
    Object result = PatchProxy.applyOneRefs(groupId, this, MessageGroupPluginImpl.class, "3");
    if (result != PatchProxyResult.class) {
      // A patched value is returned as is, without the emptyIfNull step below.
      return (String)result;
    }
    // Same log-only readiness check as allowFeedAutoShareToGroup, reported under this method's
    // name.
    if (!PluginState.isReady()) {
      PluginLogger.reportNotReady("MessageGroupPlugin", "getGroupHeaderUrl");
    }
    // A null header URL becomes an empty string, keeping the @androidx.annotation.NonNull non-null promise of the
    // return.
    return StringUtils.emptyIfNull(((GroupShareService)PluginManager.get(1577376515)).getGroupHeaderUrl(groupId));
  }
  
  /**
   * Returns true with no PatchProxy check, the only override here without one.
   */
  @Override
  public boolean isEnabled()
  {
    return true;
  }
  
  @Override
  public io.reactivex.Observable<GroupDetail> queryTimedGroupInfo(@androidx.annotation.NonNull String groupId, long delay)
  {
    // Methods with a primitive parameter, like this one, first test PatchProxy.isSupport, so
    // boxing the long and calling applyTwoRefs happen only when the class supports patching;
    // methods taking only references skip that test.
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyTwoRefs(groupId, Long.valueOf(delay), this, MessageGroupPluginImpl.class, "23");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    // With no patch, a call with delay 500 loads the service and re-emits whatever
    // GroupShareService.queryTimedGroupInfo returns for the same ID and 500.
    return loadService().flatMapObservable(new TimedGroupInfoFunction(groupId, delay));
  }
  
  @Override
  public io.reactivex.Observable<?> queryGroupFlag(@androidx.annotation.NonNull String groupId, boolean flag)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyTwoRefs(groupId, Boolean.valueOf(flag), this, MessageGroupPluginImpl.class, "14");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new GroupFlagQueryFunction(groupId, flag));
  }
  
  @Override
  public io.reactivex.Observable<GroupMember> queryGroupPairInfo(String groupId, String secondId)
  {
    Object result = PatchProxy.applyTwoRefs(groupId, secondId, this, MessageGroupPluginImpl.class, "9");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable)result;
    }
    return loadService().flatMapObservable(new GroupPairFunction(groupId, secondId));
  }
  
  @Override
  public io.reactivex.Observable<Object> queryGroupMembers(@androidx.annotation.NonNull String groupId, @androidx.annotation.NonNull List<Integer> list)
  {
    Object result = PatchProxy.applyTwoRefs(groupId, list, this, MessageGroupPluginImpl.class, "20");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable)result;
    }
    return loadService().flatMapObservable(new GroupMembersFunction(groupId, list));
  }
  
  @Override
  public io.reactivex.Single<Object> queryGroupHeaders(@androidx.annotation.NonNull String groupId, List<String> list)
  {
    Object result = PatchProxy.applyTwoRefs(groupId, list, this, MessageGroupPluginImpl.class, "22");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Single)result;
    }
    // Returns a Single, so UserIdsFunction must map the service to a SingleSource; list carries no
    // non-null annotation here, unlike groupId.
    return loadService().flatMap(new UserIdsFunction(groupId, list));
  }
  
  @Override
  public io.reactivex.Observable<?> queryGroupInt(@androidx.annotation.NonNull String groupId, int type)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyTwoRefs(groupId, Integer.valueOf(type), this, MessageGroupPluginImpl.class, "13");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new GroupIntFunction(groupId, type));
  }
  
  @Override
  public io.reactivex.Observable<Boolean> queryGroupBoolean(@androidx.annotation.NonNull String groupId, boolean flag)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyTwoRefs(groupId, Boolean.valueOf(flag), this, MessageGroupPluginImpl.class, "12");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new BooleanQueryFunction(groupId, flag));
  }
  
  @Override
  public io.reactivex.Observable<Boolean> checkGroupList(String groupId, int type, List<String> list)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyThreeRefs(groupId, Integer.valueOf(type), list, this, MessageGroupPluginImpl.class, "7");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new GroupListFunction(groupId, type, list));
  }
  
  @Override
  public io.reactivex.Observable<Object> queryGroupMemberIds(@androidx.annotation.NonNull String groupId, @androidx.annotation.NonNull List<Integer> list, int count)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyThreeRefs(groupId, list, Integer.valueOf(count), this, MessageGroupPluginImpl.class, "21");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    // queryGroupMembers and this method both take a group ID and a List of Integer but use
    // different helpers and patch keys; only this one also passes count.
    return loadService().flatMapObservable(new GroupUsersCountFunction(groupId, list, count));
  }
  
  @Override
  public io.reactivex.Observable<String> queryGroupTriple(String groupId, String directlyReplyChatId, String tagName)
  {
    Object result = PatchProxy.applyThreeRefs(groupId, directlyReplyChatId, tagName, this, MessageGroupPluginImpl.class, "4");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable)result;
    }
    return loadService().flatMapObservable(new GroupTripleFunction(groupId, directlyReplyChatId, tagName));
  }
  
  @Override
  public io.reactivex.Observable<Boolean> queryGroupListFlag(String groupId, List<String> list, boolean flag)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyThreeRefs(groupId, list, Boolean.valueOf(flag), this, MessageGroupPluginImpl.class, "10");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new ListQueryFunction(groupId, list, flag));
  }
  
  @Override
  public io.reactivex.Observable<Boolean> queryFlagPair(@androidx.annotation.NonNull String groupId, @androidx.annotation.NonNull String secondId, boolean firstFlag, boolean secondFlag)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyFourRefs(groupId, secondId, Boolean.valueOf(firstFlag), Boolean.valueOf(secondFlag), this, MessageGroupPluginImpl.class, "19");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new FlagQueryFunction(groupId, secondId, firstFlag, secondFlag));
  }
  
  @Override
  public io.reactivex.Observable<GroupMemberListData> queryGroupInfoQuad(String first, String second, String third, String fourth)
  {
    Object result = PatchProxy.applyFourRefs(first, second, third, fourth, this, MessageGroupPluginImpl.class, "11");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable)result;
    }
    // queryGroupInfoQuad and queryGroupQuad share a signature and return type but use different
    // helpers (GroupInfoQuery here, QueryHeaderTask there) and patch keys; check which one a
    // caller reaches before changing either.
    return loadService().flatMapObservable(new GroupInfoQuery(first, second, third, fourth));
  }
  
  @Override
  public io.reactivex.Observable<Boolean> queryTimedFlag(String groupId, long delay, boolean flag, int count)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      Object result = PatchProxy.applyFourRefs(groupId, Long.valueOf(delay), Boolean.valueOf(flag), Integer.valueOf(count), this, MessageGroupPluginImpl.class, "8");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new TimedFlagFunction(groupId, delay, flag, count));
  }
  
  @Override
  public io.reactivex.Observable<GroupMemberListData> queryGroupQuad(String first, String second, String third, String fourth)
  {
    Object result = PatchProxy.applyFourRefs(first, second, third, fourth, this, MessageGroupPluginImpl.class, "6");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable)result;
    }
    return loadService().flatMapObservable(new QueryHeaderTask(first, second, third, fourth));
  }
  
  @Override
  public void shareToGroupChat(GifshowActivity activity, String groupId, String title, int type, String content)
  {
    // A true result from applyVoid ends the method before any task is built; because of the &&
    // order, the five-element array and boxed type are created only when isSupport is true.
    if ((PatchProxy.isSupport(MessageGroupPluginImpl.class)) && (PatchProxy.applyVoid(new Object[] { activity, groupId, title, Integer.valueOf(type), content }, this, MessageGroupPluginImpl.class, "17"))) {
      return;
    }
    // The task carries all five share arguments, so the launch below passes only the activity, the
    // service class and the task.
    GroupShareTask task = new GroupShareTask(activity, groupId, title, type, content);
    // Kotlin default-argument call; 16 is the mask of the defaulted parameter.
    if (!PatchProxy.applyVoidTwoRefs(activity, task, this, MessageGroupPluginImpl.class, "2") && (!PatchProxy.isSupport(PluginLoader.class) || !PatchProxy.applyVoidFourRefs(activity, GroupShareService.class, task, Boolean.FALSE, null, PluginLoader.class, "8"))) {
      // Reached only when neither hook above reports handling the launch: first the
      // applyVoidTwoRefs on this class, which has no isSupport guard, then, if PluginLoader
      // supports patching, applyVoidFourRefs, which receives the same activity, service class,
      // task, false and null; e.g. with no patches both return false and this line runs.
      PluginLoader.runWithPlugin(activity, GroupShareService.class, task, false, null, 16, null);
    }
  }
  
  @Override
  public io.reactivex.Observable<GroupMemberListData> queryGroupLink(String groupId, String title, LinkInfo linkInfo, String content, int type, String url)
  {
    if (PatchProxy.isSupport(MessageGroupPluginImpl.class))
    {
      // Calls here with up to four arguments use the fixed-arity helpers; these six go in an
      // Object array with type boxed, as shareToGroupChat does with its five.
      Object result = PatchProxy.apply(new Object[] { groupId, title, linkInfo, content, Integer.valueOf(type), url }, this, MessageGroupPluginImpl.class, "18");
      if (result != PatchProxyResult.class) {
        return (io.reactivex.Observable)result;
      }
    }
    return loadService().flatMapObservable(new ShareLinkFunction(groupId, title, linkInfo, content, type, url));
  }
}
