/*
 * Records one search word in a history list stored as JSON under a key in SearchHistoryStore's
 * preferences. The run loads the list and sorts it newest first while holding a lock on the store.
 * It then bumps the count and time of an existing entry with the same word, or appends a new
 * entry, and writes the whole list back. Empty words are ignored.
 */
package searchhistory;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.feature.component.searchhistory.SearchHistoryItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.gson2.GsonRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.SharedPreferences;

import prefs.EditorUtils;

public final class SaveSearchWordTask implements Runnable {
    public final SearchHistoryStore store;
    public final String key;
    public final String word;

    public SaveSearchWordTask(SearchHistoryStore store, String key, String word) {
        this.store = store;
        this.key = key;
        this.word = word;
    }

    @Override
    public final void run() {
        SearchHistoryStore store = this.store;
        String key = this.key;
        String word = this.word;
        // The whole task is skipped when the PatchProxy hook handles it or the word is null or
        // empty.
        if (!PatchProxy.applyVoidTwoRefs(key, word, store, SearchHistoryStore.class, "2") && !TextUtils.isEmpty(word)) {
            boolean found;
            // The same timestamp is used for a new entry and for an updated existing one.
            long now = System.currentTimeMillis();
            SearchHistoryItem newItem = new SearchHistoryItem();
            newItem.mSearchWord = word;
            newItem.mSearchTime = now;
            List list;
            // 读取历史记录并按时间倒序排序，超出上限时裁剪并保存
            synchronized (store) {
                Object proxyResult = PatchProxy.applyOneRefs(key, store, SearchHistoryStore.class, "1");
                found = false;
                if (proxyResult != PatchProxyResult.class) {
                    list = (List) proxyResult;
                } else {
                    String json = store.store.getString(key, null);
                    // Missing or empty JSON starts a fresh list, and so does any parse or trim
                    // failure, so the save at the end replaces unreadable history.
                    if (TextUtils.isEmpty(json)) {
                        list = new ArrayList<>();
                    } else {
                        try {
                            Gson gson = GsonRegistry.gson;
                            list = (List) gson.fromJson(json, new SearchHistoryTypeToken(store).getType());
                            int maxCount = store.getMaxCount(key);
                            Collections.sort(list, new SearchHistoryStore.SearchTimeComparator());
                            // Example: with the "tube" cap of 9 and 12 stored items, the 9 newest
                            // are kept and saved at once, before the word is applied.
                            if (list.size() > maxCount) {
                                list = new ArrayList<>(list.subList(0, maxCount));
                                SharedPreferences.Editor editor = store.store.edit();
                                editor.putString(key, gson.toJson(list));
                                EditorUtils.apply(editor);
                            }
                        } catch (Exception e) {
                            list = new ArrayList<>();
                        }
                    }
                }
            }

            for (SearchHistoryItem item : (List<SearchHistoryItem>) list) {
                // Matching is exact and case-sensitive, and only the first match is updated.
                if (word.equals(item.mSearchWord)) {
                    ++item.mSearchCount;
                    item.mSearchTime = now;
                    found = true;
                    break;
                }
            }

            if (list.size() > store.getMaxCount(key)) {
                list.remove(list.size() - 1);
            }

            // A new word goes to the end of the list; the saved order is not relied on, since the
            // load above sorts by time on each run.
            if (!found) {
                list.add(newItem);
            }
            SharedPreferences.Editor editor = store.store.edit();
            editor.putString(key, GsonRegistry.gson.toJson(list));
            EditorUtils.apply(editor);
        }
    }

}
