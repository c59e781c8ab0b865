/*
 * Process-wide event bus. post wraps a message in a MessageDispatch and defers it through
 * DelayedTasks, unless PatchProxy intercepts the call or FlyWheelConfig.enabled is false. The
 * dispatch reads the bus's stickyMessages, subscribers and subscribersByKey.
 */
package message2;

import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import app.flywheel.bridge.FlyWheelConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

import utility.DelayedTasks;

import collect.ListUtils;

/**
 * 全局事件总线
 *
 */
public class MessageBus {

  /**
   * Holder idiom: the instance is created on first use of getInstance, and JVM class
   * initialization makes the creation happen only once.
   */
  public static class Holder {
    public static final MessageBus INSTANCE = new MessageBus();
  }

  public static MessageBus getInstance() {
    return Holder.INSTANCE;
  }

  // note 粘性事件总线
  public final Map<String, Message2> stickyMessages = Maps.newConcurrentMap();
  // note 所有注册的订阅者
  public List<Subscriber> subscribers =  ListUtils.newList();
  // note 按照 key 分类的订阅者，key 代表 event 的名称
  public Map<String, Set<Subscriber>> subscribersByKey = Maps.newConcurrentMap();

  public void post(Message2 message) {
    if (PatchProxy.applyVoidOneRefs(message, this, MessageBus.class, "1")) {
      return;
    }
    // 开关关闭时直接返回
    if (!FlyWheelConfig.enabled) {
      return;
    }
    // Delivery is deferred, so post returns before any subscriber runs and before a persistent
    // message is stored as sticky.
    DelayedTasks.post(new MessageDispatch(this, message));
  }

  public boolean hasSubscribers(@NonNull String msgName) {
    Object apply = PatchProxy.applyOneRefs(msgName, this, MessageBus.class, "10");
    if (apply != PatchProxyResult.class) {
      return ((Boolean)apply).booleanValue();
    }
    // Only subscribers keyed by msgName count; subscribers that receive every event are not
    // considered.
    Set<Subscriber> subscriberSet = subscribersByKey.get(msgName);
    return subscriberSet != null && !subscriberSet.isEmpty();
  }
}
