/*
 * Mapping step that, given an EmptyResult, hands the per-bizType background tasks to TaskExecutor
 * and returns a new EmptyResult. The conversation observe, folder cleanup and subscribe tasks are
 * always queued. FolderSyncTask is queued only when the held ImConfig exists and has enableTyping
 * set.
 */
package app.message.client;

import app.chat.db.ImConfig;

import response.EmptyResult;

import app.im.config.ConfigHolder;

import executor.TaskExecutor;

import io.reactivex.functions.Function;

public final class PostLoginTaskStarter implements Function {
    public final String bizType;

    @Override
    public final Object apply(Object obj) {
        String bizType = this.bizType;
        EmptyResult result = (EmptyResult) obj;
        TaskExecutor.execute(new ConversationObserveTask(bizType));
        TaskExecutor.execute(new FolderCleanupTask(bizType));
        boolean typingEnabled = false;
        ImConfig config = ConfigHolder.getInstance().config;
        if (config != null && config.enableTyping) {
            typingEnabled = true;
        }
        if (typingEnabled) {
            TaskExecutor.execute(new FolderSyncTask(bizType));
        }
        TaskExecutor.execute(new SubscribeTask(bizType));
        return new EmptyResult();
    }

    public PostLoginTaskStarter(String bizType) {
        this.bizType = bizType;
    }
}
