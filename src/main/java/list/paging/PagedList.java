/*
 * Contract for a mutable list of models backed by pages. It adds and removes by item or index,
 * gives access to the current page, loads more and reports hasMore. It also toggles diffing,
 * releases and invalidates. It extends PageLifecycle so owners can attach DataEvent listeners.
 */
package list.paging;

import java.util.List;

public interface PagedList<PAGE, MODEL> extends PageLifecycle {
  PAGE getPage();

  List<MODEL> getModels();

  void add(MODEL m);

  void addAt(int index, MODEL models);

  void loadMore();

  void addAll(List<MODEL> models);

  void replaceAll(List<MODEL> models);

  void clear();

  void reset();

  void insertAll(int index, List<MODEL> models);

  boolean isDiffEnabled();

  int getCount();

  MODEL getItem(int index);

  List<MODEL> getItems();

  boolean removeAll(List<MODEL> models);

  boolean remove(MODEL model);

  int indexOf(MODEL model);


  void add(int index, MODEL model);

  void set(int index, MODEL model);

  boolean isEmpty();

  boolean hasMore();

  void release();

  void invalidate();
}
