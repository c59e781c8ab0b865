package app.comment2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velbeno.gifshow.widget.EmojiEditText;
import com.velbeno.gifshow.widget.TextDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentTextUtilsTest {

    @Test
    public void stripsMentionIds() {
        assertEquals("hi @bob and @amy", CommentTextUtils.stripMarkup("hi @bob(3xk9) and @amy(77)"));
        assertEquals("", CommentTextUtils.stripMarkup(null));
    }

    @Test
    public void mentionsCountOnlyWhileTheAtMoreSwitchIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        EmojiEditText editor = new EmojiEditText(context);
        editor.setText("hello @bob(3xk9)");
        editor.getKSTextDisplayHandler().getAtEntries().add(new TextDisplayHelper.AtEntry("bob", "@bob(3xk9)", null));
        assertEquals(16, CommentTextUtils.getEffectiveLength(editor));

        context.getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString(CommentKeys.KEY_ENABLE_COMMENT_AT_MORE, "true").commit();
        // The switch is read on each call: now "bob" and its 3 marks no longer count.
        assertEquals(16 - 6, CommentTextUtils.getEffectiveLength(editor));
    }
}
