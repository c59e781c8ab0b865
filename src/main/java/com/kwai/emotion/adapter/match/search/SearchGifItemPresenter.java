/*
 * Item presenter for one GIF result, fed by injection with the emotion, the view holder's position
 * and the merged accessor group built by GifSearchPresenter. On bind it picks an image URL, sets a
 * click listener on the root view and reports the exposure. The exposure goes to the reporter and,
 * when the callback is set, to the interaction callback, with the keyword read at that moment.
 */
package com.kwai.emotion.adapter.match.search;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kuaishou.llcrm.R;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

import app.emotion.gifsearch.EmotionSearchReporter;
import app.emotion.gifsearch.SearchEmotionListener;
import app.emotion.gifsearch.SearchItemClickListener;
import viewholder.ComponentViewHolder;

/**
 * One search result: shows the GIF, reports its exposure on bind and forwards clicks.
 */
public class SearchGifItemPresenter extends PresenterV2 {
    public SearchEmotionListener callback;
    /** The search keyword, read when used. */
    public Accessor<String> keyword;
    public EmotionInfo emotionInfo;
    public int position;
    public SimpleDraweeView imageView;

    @Override
    protected void onCreate() {
        imageView = findViewById(R.id.emotion_gif_image);
    }

    @Override
    protected void onInject() {
        emotionInfo = inject(EmotionInfo.class);
        // The position is captured once here; later shifts in the list are not seen until the next
        // inject.
        position = inject(ComponentViewHolder.class).getAdapterPosition();
        AccessorGroup accessors = inject(AccessorGroup.class);
        callback = accessors.getByName("SEARCH_GIF_INTERACT_CALLBACK");
        keyword = accessors.getAccessor("GIF_SEARCH_KEYWORD");
    }

    @Override
    protected void onBind() {
        // Small images are preferred, and the big list is used when the small one is null or
        // empty. Small [] and big [a, b] shows a. If both lists are empty, no image is set and the
        // view keeps whatever it showed before.
        List<CDNUrl> urls = emotionInfo.mEmotionImageSmallUrl != null && !emotionInfo.mEmotionImageSmallUrl.isEmpty()
                ? emotionInfo.mEmotionImageSmallUrl : emotionInfo.mEmotionImageBigUrl;
        if (urls != null && !urls.isEmpty()) {
            imageView.setImageURI(urls.get(0).mUrl);
        }
        getRootView().setOnClickListener(new SearchItemClickListener(this));
        // The reporter is called even when callback is null; only the direct listener call below
        // is guarded.
        EmotionSearchReporter.reportExposure(callback, keyword.get(), emotionInfo, position);
        if (callback != null) {
            callback.onEmotionExposed(keyword.get(), emotionInfo, position);
        }
    }
}
