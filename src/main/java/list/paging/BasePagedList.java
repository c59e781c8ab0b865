/*
 * Keeps models in an in-memory list and reports changes through a PageStateHelper. clear and
 * replaceAll notify with true, other edits notify with false, and removals notify only when
 * something was removed. Lifecycle calls and DataEvent registration go to the helper, and the list
 * releases itself once no registered event remains.
 */
package list.paging;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public abstract class BasePagedList<PAGE, MODEL> implements PagedList<PAGE, MODEL> {
  public List<MODEL> items = new ArrayList<>();

  public PageStateHelper stateHelper = new PageStateHelper();

  @Override
  public void onDetach() {
    stateHelper.onDetach();
  }

  @Override
  public void clear() {
    items.clear();
    stateHelper.notifyChanged(true);
  }

  @Override
  public void onResume() {
    stateHelper.onResume();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override
  public List<MODEL> getItems() {
    // Returns a fresh copy, so callers can change it without touching the backing list or
    // bypassing notification.
    ArrayList<MODEL> newItems = new ArrayList<>(items.size());
    newItems.addAll(items);
    return newItems;
  }

  @Override
  public void unregister(DataEvent event) {
    stateHelper.unregister(event);
    // Cleanup is tied to the unregister that leaves the helper empty. release passes this list to
    // PagingUtils.clearState.
    if (stateHelper.isEmpty()) {
      release();
    }
  }

  @Override
  public void add(MODEL item) {
    items.add(item);
    stateHelper.notifyChanged(false);
  }

  @Override
  public void addAll(List<MODEL> items) {
    this.items.addAll(items);
    stateHelper.notifyChanged(false);
  }

  @Override
  public void replaceAll(List<MODEL> items) {
    this.items.clear();
    this.items.addAll(items);
    stateHelper.notifyChanged(true);
  }

  @Override
  public MODEL getItem(int index) {
    return items.get(index);
  }

  @Override
  public boolean removeAll(List<MODEL> models) {
    final boolean changed = items.removeAll(models);
    if (changed) {
      stateHelper.notifyChanged(false);
    }
    return changed;
  }

  @Override
  public boolean remove(MODEL model) {
    final boolean changed = items.remove(model);
    if (changed) {
      stateHelper.notifyChanged(false);
    }
    return changed;
  }

  @Override
  public int indexOf(MODEL model) {
    return items.indexOf(model);
  }

  @Override
  public void register(@NonNull DataEvent event) {
    stateHelper.register(event);
  }

  @Override
  public void add(int index, MODEL item) {
    // An out-of-range index throws from the list before any notification is sent.
    items.add(index, item);
    stateHelper.notifyChanged(false);
  }

  @Override
  public void insertAll(int index, List<MODEL> items) {
    this.items.addAll(index, items);
    stateHelper.notifyChanged(false);
  }

  @Override
  public void set(int index, MODEL model) {
    items.set(index, model);
    stateHelper.notifyChanged(false);
  }

  @Override
  public boolean isDiffEnabled() {
    return PagingUtils.isEmptyPage(this);
  }

  @Override
  public void release() {
    PagingUtils.clearState(this);
  }
}
