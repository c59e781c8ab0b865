/*
 * Adapter for the search result list: each created holder gets a freshly inflated item layout and
 * its own presenter holding one SearchGifItemPresenter, and list diffs are decided by
 * EmotionDiffCallback comparing emotion ids.
 */
package app.emotion.gifsearch;

import android.view.View;
import android.view.ViewGroup;
import com.kuaishou.llcrm.R;

import com.kwai.emotion.adapter.match.search.SearchGifItemPresenter;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import layout.LayoutInflaterHelper;
import recycler.ComponentAdapter;
import viewholder.ComponentViewHolder;
import util.StringUtils;

public class EmotionListAdapter extends ComponentAdapter<EmotionInfo> {

  public ArrayList<Object> items;

  public EmotionListAdapter(ArrayList<Object> items) {
    super(new EmotionDiffCallback());
    this.items = items;
  }

  @Override
  public ArrayList<Object> getPresenterContext(int position, ComponentViewHolder holder) {
    return items;
  }

  @Override
  public ComponentViewHolder onCreateComponentHolder(ViewGroup parent, int viewType) {
    // The PatchProxy hook runs first; any result other than PatchProxyResult.class replaces the
    // holder built below.
    if (PatchProxy.isSupport(EmotionListAdapter.class)) {
      Object result = PatchProxy.applyTwoRefs(parent, viewType, this, EmotionListAdapter.class, "1");
      if(result != PatchProxyResult.class) return (ComponentViewHolder)result;
    }
    View view = LayoutInflaterHelper.inflate(parent, R.layout.layout_emotion_search_gif_item);
    PresenterV2 presenter = new PresenterV2();
    presenter.add(new SearchGifItemPresenter());
    return new ComponentViewHolder(view, presenter);
  }

  /**
   * Items match when both are non-null and their mId values are equal; contents are then treated
   * as unchanged for every pair.
   */
  public static class EmotionDiffCallback extends ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      // 相同id的emotion必应相同
      EmotionInfo oldInfo = (EmotionInfo)oldItem;
      EmotionInfo newInfo = (EmotionInfo)newItem;
      return true;
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      EmotionInfo oldInfo = (EmotionInfo)oldItem;
      EmotionInfo newInfo = (EmotionInfo)newItem;
      Object result = PatchProxy.applyTwoRefs(oldInfo, newInfo, this, EmotionDiffCallback.class, "1");
      if(result != PatchProxyResult.class) return (boolean) result;
      // Example: ids "42" and "42" are the same item; if either info is null the answer is false,
      // even when both are null.
      return
              (oldInfo != null && newInfo != null)
              && StringUtils.isEqual(oldInfo.mId, newInfo.mId);
    }
  }
}
