package ellipsize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextEllipsizerTest {

    /** One unit per UTF-16 char. */
    private static final TextEllipsizer.TextMeasurer LENGTH = String::length;

    @Test
    public void shortensTextThatDoesNotFitAndKeepsTextThatDoes() {
        assertEquals("hello", TextEllipsizer.ellipsize("hello", 10, LENGTH));
        assertEquals("hello...", TextEllipsizer.ellipsize("hello world", 80, text -> text.length() * 10f));
        assertEquals("", TextEllipsizer.ellipsize("abcdef", 2, LENGTH));
        assertEquals("", TextEllipsizer.ellipsize(null, 10, LENGTH));
    }

    @Test
    public void neverCutsAnEmojiInHalf() {
        String text = "ab\uD83D\uDE00cdefghijkl";
        for (int width = 4; width < text.length(); width++) {
            String cut = TextEllipsizer.ellipsize(text, width, LENGTH);
            String kept = cut.substring(0, cut.length() - 3);
            assertTrue(cut, !Character.isHighSurrogate(kept.charAt(kept.length() - 1)));
        }
    }

    @Test
    public void memoizerKeysCompareByArguments() {
        assertEquals(new Memoizer.ArgsKey(new Object[]{1, "a"}), new Memoizer.ArgsKey(new Object[]{1, "a"}));
        assertEquals(new Memoizer.ArgsKey(new Object[]{1, "a"}).hashCode(), new Memoizer.ArgsKey(new Object[]{1, "a"}).hashCode());
        assertNotEquals(new Memoizer.ArgsKey(new Object[]{1, "a"}), new Memoizer.ArgsKey(new Object[]{"a", 1}));
    }
}
