package app.comment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The comment log package of an author's reply: labels then the author mark, its root's position, the parent id. */
@RunWith(RobolectricTestRunner.class)
public class CommentLogBuilderTest {

    @Test
    public void buildsCommentPackageOfAuthorReply() {
        User author = new User();
        author.mId = "7";
        VideoFeed feed = new VideoFeed();
        feed.models.put(User.class, author);
        feed.models.put(CommonMeta.class, new CommonMeta());
        QPhoto photo = new QPhoto();
        photo.mEntity = feed;

        QComment root = new QComment();
        root.mId = "100";
        root.mRootCommentPosition = 4;
        QComment reply = new QComment();
        reply.mId = "101";
        reply.mRootCommentId = "100";
        reply.mParent = root;
        reply.mUser = author;
        QComment.Label a = new QComment.Label();
        a.mLabelType = 1;
        a.mLabelName = "A";
        QComment.Label b = new QComment.Label();
        b.mLabelType = 3;
        b.mLabelName = "B";
        reply.mLabels = Arrays.asList(a, b);

        CommentLogBuilder builder = new CommentLogBuilder(photo);
        builder.commentTab = "hot";
        ClientContent.CommentPackage pkg = builder.buildContentPackage(reply, "100").commentPackage;

        assertEquals("1,3,99", pkg.tagType);
        assertEquals("A&B&作者", pkg.commentUserLabel);
        assertEquals(5, pkg.index);
        assertEquals("101", pkg.identity);
        assertEquals("100", pkg.replyIdentity);
        assertEquals("hot", pkg.commentTab);
        assertEquals("{\"father_comment_id\":\"100\",\"show_position\":\"COMMENT_PANEL\",\"is_dialogue_button\":false}",
                pkg.severParams);
        assertNull(builder.buildContentPackage(null, "1").commentPackage);
    }
}
