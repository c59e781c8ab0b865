package entity;

import com.kwai.library.wolverine.entity.ElementType;

import java.util.List;

import model.ElementInfo;
import model.ElementItem;

/**
 * A scored element that reports several tags; reason names the tag that decided the score, which is the item's info.
 */
public class ElementResult extends ElementItem {
    public final List<ElementInfo> tags;
    public final String reason;

    public ElementResult(ElementType type, List<ElementInfo> tags, int score, String reason) {
        super(type, find(tags, reason), score);
        this.tags = tags;
        this.reason = reason;
    }

    private static ElementInfo find(List<ElementInfo> tags, String name) {
        for (ElementInfo tag : tags) {
            if (tag.name.equals(name)) {
                return tag;
            }
        }
        return null;
    }
}
