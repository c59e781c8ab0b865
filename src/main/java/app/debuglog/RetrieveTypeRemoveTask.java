/*
 * RxJava action that removes its retrieve type from the shared RetrieveTypeRegistry set and logs
 * that the type's upload finished; removing a type that is not in the set changes nothing.
 */
package app.debuglog;

import com.kwai.framework.debuglog.RetrieveType;

import io.reactivex.functions.Action;

import logging.AppLogger;

public final class RetrieveTypeRemoveTask implements Action {
  public RetrieveTypeRemoveTask(RetrieveType retrieveType) {
    this.retrieveType = retrieveType;
  }

  @Override
  public final void run() {
    RetrieveType retrieveType = this.retrieveType;
    RetrieveTypeRegistry.retrieveTypes.remove(retrieveType);
    AppLogger.get().info("OatFile", "Type " + retrieveType + " upload finish");
  }

  public final RetrieveType retrieveType;}
