/*
 * Callbacks a trending view uses to pass changes to its host. They cover name, subtitle, extra
 * params, loaded items, text, tag, view state and messages, plus refresh, clicks, panel display,
 * menu selection and view attachment.
 */
package app.feed.callback;

import android.view.View;

import com.velbeno.gifshow.entity.TrendingInfo;

import java.util.List;
import java.util.Map;

import trending.ViewState;

import activityresult.ActivityResultListener;

public interface TrendingActionListener {
   void onNameUpdated(String name);

   void onRefresh();

   void onSubtitleUpdated(String subtitle);

   void onExtraParamsUpdated(Map<String, String> params);

   void onItemsLoaded(List<Object> items);

   void onPostAction(Runnable action);

   void onTrendingClick(TrendingInfo trendingInfo);

   void onShowPanel(View view, Runnable callback, boolean enabled);

   void onTextSet(String text);

   void onTagSet(String tag);

   void onStateChange(ViewState state);

   void onMessageShown(String message);

   void onMenuSelect(ActivityResultListener listener);

   void onViewAttached(View view, Runnable callback);
}
