/*
 * Runnable that syncs conversation folders for one bizType through ConversationFolderManager. When
 * the manager's skipSync flag is set it emits a single EmptyResult and notifies no listeners.
 * Otherwise it notifies the sync listeners and builds a repeating chain that reads the stored
 * offset, fetches from FolderClient and hands the results to the manager. Error and completion
 * handlers that know the manager run before the final subscribe.
 */
package app.message.client;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.util.CollectionUtils;

import java.util.Objects;

import app.message.biz.ConversationFolderBiz2;
import app.message.biz.SyncOffsetReader;

import response.EmptyResult;

import folder.ConversationFolderManager;
import imcore.FolderFetcher;
import imcore.FolderResultHandler;
import imcore.FolderSyncCompleteAction;
import imcore.FolderSyncErrorHandler;
import imcore.OffsetErrorFallback;
import imcore.ResultToEmptyMapper;
import imcore.SyncFinishedPredicate;

import imlistener.FolderSyncListener;

import logging.LogTrace;
import logging.Logger2;

import imnet.FolderClient;

import io.reactivex.Observable;

public final class FolderSyncTask implements Runnable {
    public final String bizType;

    @Override
    public final void run() {
        ConversationFolderManager folderManager = ConversationFolderManager.getInstance(KwaiIMManagerInternal.getInstance(this.bizType).instanceKey);
        Observable observable;
        if (folderManager.skipSync) {
            observable = Observable.just(new EmptyResult());
        } else {
            LogTrace trace = new LogTrace("KwaiIMConversationFolderManager#syncFolders");
            Logger2.logMessage(trace.startMessage());
            if (!CollectionUtils.isCollectionEmpty(folderManager.syncListeners)) {
                for (FolderSyncListener listener : folderManager.syncListeners) {
                    if (listener != null) {
                        // Each listener is called inside its own try block, so a listener that
                        // throws is logged and the remaining listeners still receive onSyncStart.
                        try {
                            listener.onSyncStart();
                        } catch (Exception e) {
                            Logger2.logErrorMessage(e.getMessage());
                        }
                    }
                }
            }
            ConversationFolderBiz2 folderBiz = folderManager.folderBiz;
            // Both null checks throw out of run before any stream is built.
            Objects.requireNonNull(folderBiz);
            Observable offsetObservable = Observable.fromCallable(new SyncOffsetReader(folderBiz)).onErrorReturn(new OffsetErrorFallback(trace));
            FolderClient folderClient = folderManager.folderClient;
            Objects.requireNonNull(folderClient);
            // Each round re-reads the offset, because fromCallable defers the read, and
            // lastOrError keeps that round's final result. repeat(20L) allows at most 20 rounds,
            // and takeUntil ends early, after emitting the matching result, once the predicate
            // holds. If all 20 rounds pass without a match, the stream still completes normally
            // and the completion action runs.
            observable = offsetObservable.flatMap(new FolderFetcher(folderClient)).flatMap(new FolderResultHandler(folderManager)).lastOrError().toObservable().repeat(20L).takeUntil(SyncFinishedPredicate.INSTANCE).map(ResultToEmptyMapper.INSTANCE).doOnError(new FolderSyncErrorHandler(folderManager, trace)).doOnComplete(new FolderSyncCompleteAction(folderManager, trace));
        }
        observable.subscribe(SyncNoopConsumer.INSTANCE, ErrorMessageLogger.INSTANCE);
    }

    public FolderSyncTask(String bizType) {
        this.bizType = bizType;
    }
}
