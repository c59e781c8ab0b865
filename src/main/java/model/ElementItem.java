package model;

import com.kwai.library.wolverine.entity.ElementType;

/** A scored element: its type, what it found and its score (Integer.MAX_VALUE when none is configured). */
public class ElementItem {
    public final ElementType type;
    public final ElementInfo info;
    public final int score;

    public ElementItem(ElementType type, ElementInfo info, int score) {
        this.type = type;
        this.info = info;
        this.score = score;
    }
}
