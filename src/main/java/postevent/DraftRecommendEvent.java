package postevent;

import bridgeapi.DraftRecommendParams;

/** Bus event: a page reported the result of a draft recommend bubble. */
public class DraftRecommendEvent {
    public final DraftRecommendParams params;

    public DraftRecommendEvent(DraftRecommendParams params) {
        this.params = params;
    }
}
