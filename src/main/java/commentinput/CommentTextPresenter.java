package commentinput;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The presenter of a comment input; its lifetime is tied to the input's view. */
public class CommentTextPresenter extends PresenterV2 {
}
