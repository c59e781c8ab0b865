package it1;

import java.util.List;

import stage.ThreadStage;

/** A page (or its view) that shows web or script content: its type, code and the thread stages it recorded. */
public interface HybridPage {
    List<ThreadStage> getThreadStages();

    int getPageType();

    String getPageCode();
}
