package com.velbeno.gifshow.comment.common;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.comment.list.CommentListAdapterTest;
import app.misc2.ResourceUtils;

import callback.CommentCallback;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import comment.pagelist.CommentPageList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentEmptyTipsPresenterTest {

    @Test
    public void aPhotoWithoutCommentsGetsTheEmptyGuideWhoseButtonOpensTheEditor() throws InterruptedException {
        CommentsFragment fragment = CommentListAdapterTest.openList(0);
        List<String> opened = new ArrayList<>();
        CommentEmptyTipsPresenter tips = new CommentEmptyTipsPresenter(fragment, fragment.mPhoto,
                new CommentCallback(fragment.mPhoto, null) {
                    @Override
                    public void openCommentEditor() {
                        opened.add("editor");
                    }
                }, CommentListAdapterTest.config());
        CommentListAdapterTest.settle((CommentPageList) fragment.getPageList());

        assertEquals(View.VISIBLE, tips.emptyTipsContainer.getVisibility());
        assertEquals(View.GONE, tips.noMoreContent.getVisibility());
        assertEquals(ResourceUtils.getString(2131770399), tips.emptyDescText.getText().toString());
        tips.clickToCommentBtn.performClick();
        assertEquals(1, opened.size());
    }
}
