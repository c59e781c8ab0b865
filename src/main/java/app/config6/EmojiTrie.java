/*
 * Finds emoji sequences in text using a char trie whose sibling arrays are sorted by char and
 * searched with findNode's binary search. TrieMatcher scans left to right. A char in 57345..59372
 * is a one-char match. Otherwise, a root for the char starts a walk through matchLength, which
 * succeeds only on reaching a node with no children. The matcher keeps its position between find
 * calls, so getMatch, getStart and getEnd describe the latest match.
 */
package app.config6;

import androidx.annotation.NonNull;

public class EmojiTrie {
    
    /**
     * Must be sorted by ch, like every children array, for findNode to work. It has to be set
     * before TrieMatcher.find runs.
     */
    public TrieNode[] roots;

    public static EmojiTrie.TrieNode findNode(TrieNode[] nodes, char c) {
        int low = 0;
        int high = nodes.length - 1;
        while (low <= high) {
            // By precedence this is (low + high) >>> 1. The unsigned shift keeps the midpoint
            // non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            EmojiTrie.TrieNode node = nodes[mid];
            char nodeChar = node.ch;
            if (nodeChar > c) {
                high = mid - 1;
            } else {
                // At this point nodeChar <= c, so this test means the chars are equal.
                if (nodeChar >= c) {
                    return node;
                }
                
                low = mid + 1;
            }
        }
    
        return null;
    }
    
    public static class TrieNode implements Comparable {
        public TrieNode[] children;

        public char ch;

        public TrieNode(char ch) {
            this.ch = ch;
        }

        // 比对字母，如果一致 0；
        @Override
        public int compareTo(@NonNull Object o) {
            EmojiTrie.TrieNode other = (EmojiTrie.TrieNode)o;
            // Both chars widen to ints in 0..65535, so the difference cannot overflow.
            return this.ch - other.ch;
        }

        /*
         * 该方法是用于寻找是否存在匹配为Emoji表情的match.
         * 返回后续匹配上的字符数，不匹配时返回 Integer.MIN_VALUE。
         * */
        public int matchLength(CharSequence text, int start) {
            // Only a leaf ends a match. A sequence that is a prefix of a longer one in the trie is
            // therefore never matched on its own.
            if (this.children == null) {
                return 0;
            } else {
                // start 即 text 中的位置。
                if (start >= text.length()) {
                    return Integer.MIN_VALUE;
                } else {
                    EmojiTrie.TrieNode node = EmojiTrie.findNode(this.children, text.charAt(start));
                    // Each level adds one. MIN_VALUE plus a small depth stays negative, so a miss
                    // at any depth makes the total negative. With trie a-b-c on "abc", root a
                    // returns 1 + 1 + 0 = 2.
                    return node == null ? Integer.MIN_VALUE : node.matchLength(text, start + 1) + 1;
                }
            }
        }

    }

    public class TrieMatcher {

        public String match;

        public String getMatch() {
            return this.match;
        }

        /**
         * Starts at -1 so the first find examines index 0.
         */
        public int start = -1;

        public int getStart() {
            return this.start;
        }

        public int getEnd() {
            // Exclusive end of the current match; it needs a successful find first.
            return this.start + this.match.length();
        }

        // 返回字符串中是否包含emoji表情？
        public boolean find() {
            if (this.match != null) {
                // Adding length - 1 here and the increment below moves past the match. For
                // example, "abc" at 2 resumes at 5.
                this.start += this.match.length() - 1;
            }
            while(true) {
                // start 从 -1 开始自增
                ++this.start;
                // Each call resumes after the previous match, so repeated calls walk the text
                // once; after false, start is left at textLength.
                if (this.start >= this.textLength) {
                    return false;
                }
                // 获取startChar，判断字符的Unicode码是否在0xE001~0xE7EC表情榜单内；
                char ch = this.text.charAt(this.start);
                if (ch >= 57345 && ch <= 59372) {
                    this.match = String.valueOf(ch);
                    return true;
                }

                // 非Emoji表情字段，则寻找该字符是否是“字母树”中的根节点；
                EmojiTrie.TrieNode node = EmojiTrie.findNode(EmojiTrie.this.roots, ch);
                if (node == null) {
                    // 如果不是字母树的根节点，则直接累加专项到下一个字符；
                    continue;
                }

                // 通过遍历判断，该字符后面的字符是否存在完整的模板路径（如 "ab", "abc"），匹配上则截取该子串；
                int length = node.matchLength(this.text, this.start + 1);
                // A negative length means the walk missed. The scan then moves on by one char
                // rather than trying shorter sequences from the same start.
                CharSequence matched = length >= 0 ? this.text.subSequence(this.start, this.start + length + 1) : null;
                if (matched != null) {
                    this.match = matched.toString();
                    return true;
                }
            }
        }

        public CharSequence text;

        public int textLength;

        public TrieMatcher(CharSequence text) {
            this.text = text;
            // The length is captured once, so the text must not change while a matcher is in use.
            this.textLength = text.length();
        }

    }

}
