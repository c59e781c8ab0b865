/*
 * LiveData hub through which typed actions publish page state. Callers first put TypedAction
 * instances in registeredActions, then push values with postUpdate, which is queued through
 * LiveData.postValue and may be called from any thread, or with update, which sets the value at
 * once. Both throw RuntimeException for an unregistered action. Every setValue also marks the
 * instance dirty and re-posts the value through MainThreadPoster to each observer in observerList,
 * holding each one only weakly.
 */
package action;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.kwai.page.component.state.ActionStore;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mainthread.MainThreadPoster;

/**
 * Action 之间联系的数据中枢
 *
 */
public final class ActionLiveData<T> extends LiveData<T> {

  // 新建实例时默认的 log 开关
  public static boolean debugEnabled = true;
  // 当前实例是否记录 postUpdate 的 log
  public boolean logEnabled = debugEnabled;

  // 自定义 log 中 Action 的标签
  public LabelFormatter<T> actionNamer;
  public Class<? extends ActionStore>[] actionStoreClasses;
  /**
   * Used only to name the page class in the registration error messages.
   */
  public final Action page;
  /**
   * Filled by postUpdate while logEnabled is true; nothing here removes entries.
   */
  public final List<String> postLog = new ArrayList<>();
  public final AtomicBoolean postPending = new AtomicBoolean(false);
  /**
   * Membership uses equals and hashCode, so enum actions match by identity. postUpdate and update
   * reject any type not added here.
   */
  public final Set<TypedAction<T>> registeredActions = new HashSet<>();
  public List<Observer<? super T>> observerList;
  /**
   * Set true by every setValue, including the main-thread delivery that follows postUpdate;
   * nothing here resets it.
   */
  public volatile boolean dirty = false;

  public ActionLiveData(@NonNull Action page) {
    this.page = page;
  }

    @Override
  public void setValue(T value) {
    super.setValue(value);
    dirty = true;
    // These extra deliveries are posted rather than called inline. The WeakReference lets an
    // observer that is collected before the post runs be skipped.
    if (observerList != null && !observerList.isEmpty()) {
      Iterator<Observer<? super T>> iterator = observerList.iterator();
      while (iterator.hasNext()) {
        Observer<? super T> next = iterator.next();
        WeakReference observerRef = new WeakReference(next);
        ObserverDispatch notifier = new ObserverDispatch(observerRef, value);
        MainThreadPoster.getInstance().post(notifier);
      }
    }
  }

  @Override
  public void removeObserver(@NonNull Observer<? super T> observer) {
    super.removeObserver(observer);
    if (observerList != null) {
      observerList.remove(observer);
    }
  }

  @Override
  public void removeObservers(@NonNull LifecycleOwner owner) {
    super.removeObservers(owner);
    if (observerList != null) {
      // Clears all of observerList, not only the observers tied to owner, because the list keeps
      // no owner information.
      observerList.clear();
    }
  }

  /**
   * 执行 Action 更新数据
   *
   * @param type 发起更新的 Action，必须已注册
   * @param value 新的状态值
   */
  public void postUpdate(@NonNull TypedAction<T> type, T value) {
    if (logEnabled) {
      // Enum actions are labelled with their type and constant name
      String actionLabel = "";
      if (type instanceof TypedAction<?>) {
        if (type instanceof Enum) {
          actionLabel = type.getClass().getSimpleName() + "." + ((Enum) type).name();
        }
      } else {
        actionLabel = type.getClass().getSimpleName();
      }
      if (actionNamer != null) {
        postLog.add("postUpdate@" + actionNamer.format(actionLabel, value));
      } else {
        postLog.add("postUpdate@" + actionLabel);
      }
    }
    // The log entry is written before this check, so a rejected action still shows up in postLog.
    boolean isExists = registeredActions.contains(type);
    if (!isExists) {
      throw new RuntimeException(
          "需要在 " + page.getClass().getName() + "中调用registerAction方法注册Action或者ActionStore: " + type
              .getClass().getName());
    }
    // postValue hands the value to the main thread. Several posts made before it runs collapse to
    // the last value, which then passes through setValue above.
    super.postValue(value);
  }

  /**
   * Sets the value at once (on the calling thread) for a registered action.
   */
  public void update(@NonNull TypedAction<T> type, T value) {
    if (!registeredActions.contains(type)) {
      throw new RuntimeException(
          "需要在 " + page.getClass().getName() + "中调用registerAction方法注册Action或者ActionStore: " + type
              .getClass().getName());
    }
    // LiveData.setValue is synchronous and must run on the main thread; active observers get the
    // value before update returns.
    setValue(value);
  }

}
