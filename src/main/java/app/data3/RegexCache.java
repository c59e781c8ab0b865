/*
 * Compiles and caches regular expressions and remembers the most recent regex and text match.
 * match reuses the last MatchState when both strings are equal, otherwise fetches or compiles the
 * pattern and makes a fresh matcher. The MatchState memoizes find and matches results; the two
 * share one Matcher, so each call clears the other's cached answer.
 */
package app.data3;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexCache {

    public static final ConcurrentHashMap<String, Pattern> patterns = new ConcurrentHashMap<>();
    /**
     * Holds a single recent result; a call with a different regex or text replaces it.
     */
    public static MatchState lastMatch = null;

    public static class MatchState{
        public final String regex;
        public final String text;
        public Pattern pattern;
        public Matcher matcher;
        public Boolean partialMatch;
        public Boolean fullMatch;

        public MatchState(String regex, String text){
            this.regex = regex;
            this.text = text;
        }

        @Override
        public int hashCode() {
            return regex.hashCode() ^ text.hashCode();
        }

        public boolean find(){
            if(partialMatch == null){
                // find advances the shared matcher, so the cached result is what keeps repeated
                // calls from moving on to later matches.
                partialMatch = matcher.find();
                fullMatch = null;
            }
            return partialMatch;
        }

        public boolean matches(){
            if(fullMatch == null){
                fullMatch = matcher.matches();
                partialMatch = null;
            }
            return fullMatch;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj instanceof MatchState) {
                MatchState ms = (MatchState) obj;
                return regex.equals(ms.regex) && text.equals(ms.text);
            }
            return false;
        }
    }

    public static MatchState match(@androidx.annotation.NonNull String regex, @androidx.annotation.NonNull String text) {
        // Read once into a local so the comparison and return use the same object even if
        // lastMatch is reassigned meanwhile.
        MatchState lm = lastMatch;
        MatchState ms = new MatchState(regex, text);
        if(ms.equals(lm)){
            return lm;
        }
        Pattern p = patterns.get(regex);
        if(p == null){
            p = Pattern.compile(regex);
            // The whole map is cleared rather than one entry evicted: the 17th distinct regex
            // leaves the map holding only itself.
            if(patterns.size() >= 16){
                patterns.clear();
            }
            patterns.put(regex, p);
        }
        ms.pattern = p;
        ms.matcher = p.matcher(text);
        lastMatch = ms;
        return ms;
    }

}
