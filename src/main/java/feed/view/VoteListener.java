/*
 * Callback that receives a VoteModel together with an int phase.
 */
package feed.view;

import com.kwai.gifshow.post.api.feature.vote.model.VoteModel;

public interface VoteListener {
    void onVoteChanged(VoteModel voteModel, int phase);
}
