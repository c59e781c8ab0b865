/*
 * Maps a list of keys to the key-value rows of type 2002 whose key is in that list. Up to 100 keys
 * are queried directly; longer lists are split into batches of 100. Any caught exception or error
 * is logged and gives an empty list.
 */
package app.conversation;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.entity.KeyValueDao;
import com.kwai.imsdk.internal.util.CollectionUtils;

import logging.Logger2;
import app.message.biz.KeyValueListMapper;
import database.KeyValueDatabase;
import com.google.common.collect.Lists;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyValueTypeLoader implements Function {

    public static final KeyValueTypeLoader INSTANCE = new KeyValueTypeLoader();

    @Override
    public final Object apply(Object object) {
        List conversationList = (List) object;
        BizDispatcher<ConversationCache> dispatcher = ConversationCache.dispatcher;
        try {
            if (CollectionUtils.isCollectionEmpty(conversationList)) {
                return Collections.emptyList();
            } else if (conversationList.size() <= 100) {
                return KeyValueDatabase.getKeyValueDao().queryBuilder()
                        .where(KeyValueDao.Properties.Type.eq(2002), KeyValueDao.Properties.Key.in(conversationList))
                        .build().list();
            } else {
                ArrayList pageRecordList = new ArrayList();
                // Lists.partition cuts the list into consecutive slices, e.g. 250 keys give 100,
                // 100 and 50; each slice is mapped, flattened and collected on this thread by
                // blockingSubscribe. A stream error goes to logException, and the rows gathered
                // before it are returned.
                Observable.fromIterable(Lists.partition((List<Object>) conversationList, 100))
                        .map((Function<List<Object>, List<Object>>) KeyValueListMapper.INSTANCE)
                        .flatMap(Observable::fromIterable)
                        .blockingSubscribe(pageRecordList::add, Logger2::logException);
                return pageRecordList;
            }
        } catch (Exception e) {
            Logger2.logError("KeyValueTypeBiz", e);
        } catch (Error e) {
            Logger2.logError("KeyValueTypeBiz", e);
        }
        // Reached only after a caught failure.
        return Collections.emptyList();
    }
}
