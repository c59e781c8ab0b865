package com.kwai.feature.component.photofeatures.reward.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The reward panel of a photo: the coin levels offered. */
public class RewardPanelInfoResponse {
    @SerializedName("ksCoinLevels")
    public List<KsCoinLevel> mKsCoinLevels = new ArrayList<>();

    /** One coin amount a user can reward with, and its gift animation. */
    public static class KsCoinLevel {
        @SerializedName("ksCoin")
        public long mKsCoin;
        @SerializedName("animationUrl")
        public String mAnimationUrl;

        public KsCoinLevel(long ksCoin, String animationUrl) {
            this.mKsCoin = ksCoin;
            this.mAnimationUrl = animationUrl;
        }
    }
}
