package com.kwai.library.groot.framework.viewpager.constant;

/** Why the slide pager's target bound moves: the selection went to the next or the previous page. */
public enum GrootTargetBoundUpdatedType {
    ON_MOVE_TO_NEXT,
    ON_MOVE_TO_PRE
}
