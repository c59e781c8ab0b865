/*
 * Turns tagged rich text into a SpannableStringBuilder with a SAX parse: character data is
 * appended straight to the output, each start tag picks a matching handler from the extensions and
 * lets it read the tag's attributes, and each end tag pops that handler so it can style the text.
 * A stack of open handlers, shared by the three callbacks, pairs each end tag with its start tag.
 */
package nc;

import android.text.SpannableStringBuilder;

import com.facebook.react.bridge.ReadableMap;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import app.richtext.RichTextExtension;
import app.richtext.RichTextHost;
import app.richtext.RichTextTagHandler;

/**
 * Parses tagged rich text: plain characters are copied, and each tag goes to a handler made by
 * the first extension whose handler carries that tag name; tags without one keep only their text.
 */
public class RichTextParser {

    public SpannableStringBuilder parse(String text, final Map<String, RichTextExtension> extensions,
            final ReadableMap style, final RichTextHost host) throws Exception {
        final SpannableStringBuilder output = new SpannableStringBuilder();
        // One entry is pushed per start tag, even without a handler, so each pop matches its start
        // tag's nesting.
        final Deque<RichTextTagHandler> open = new ArrayDeque<>();
        DefaultHandler handler = new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                RichTextTagHandler tagHandler = null;
                for (RichTextExtension extension : extensions.values()) {
                    // A fresh handler is made for every extension at every tag and dropped unless
                    // its tag name matches, so the map's iteration order decides which extension
                    // wins.
                    RichTextTagHandler candidate = extension.createHandler(style, host);
                    if (candidate != null && qName.equals(candidate.getTagName())) {
                        tagHandler = candidate;
                        break;
                    }
                }
                if (tagHandler != null) {
                    tagHandler.parseAttributes(output, attributes);
                }
                // The placeholder keeps the stack depth right for unknown tags, since ArrayDeque
                // refuses null.
                open.push(tagHandler == null ? NO_HANDLER : tagHandler);
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                RichTextTagHandler tagHandler = open.pop();
                if (tagHandler != NO_HANDLER) {
                    tagHandler.applyText(output);
                }
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                output.append(new String(ch, start, length));
            }
        };
        // Wrapping in a root element lets text with several top-level tags or bare characters
        // parse as one document; malformed markup throws from here.
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new InputSource(new StringReader("<rich>" + text + "</rich>")), handler);
        return output;
    }

    /**
     * Placeholder whose methods do nothing; endElement recognises it by identity.
     */
    private static final RichTextTagHandler NO_HANDLER = new RichTextTagHandler(null) {
        @Override
        public String getTagName() {
            return "";
        }

        @Override
        public void parseAttributes(android.text.Editable output, Attributes attrs) {
        }

        @Override
        public void applyText(android.text.Editable editable) {
        }
    };
}
