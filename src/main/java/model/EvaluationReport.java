/*
 * Builds one evaluation's log record: the constructor fixes the business name, the current and
 * previous session ids and the element list, and the score and level pairs are filled in
 * afterwards through setters.
 */
package model;

import java.util.List;

/** The log record of one evaluation: the elements, and the score and level before and after when they changed. */
public final class EvaluationReport<L extends Comparable<L>> {
    public final String biz;
    public final String sessionId;
    public final String lastSessionId;
    public final List<ElementItem> elements;
    /**
     * Boxed so a score never set stays null instead of reading as 0; the levels likewise stay null
     * until set.
     */
    public Integer lastScore;
    public Integer currentScore;
    public L lastLevel;
    public L currentLevel;

    public EvaluationReport(String biz, String sessionId, String lastSessionId, List<ElementItem> elements) {
        this.biz = biz;
        this.sessionId = sessionId;
        this.lastSessionId = lastSessionId;
        this.elements = elements;
    }

    public void setLastScore(Integer lastScore) {
        this.lastScore = lastScore;
    }

    public void setCurrentScore(Integer currentScore) {
        this.currentScore = currentScore;
    }

    public void setLastLevel(L lastLevel) {
        this.lastLevel = lastLevel;
    }

    public void setCurrentLevel(L currentLevel) {
        this.currentLevel = currentLevel;
    }
}
