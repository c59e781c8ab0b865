package uicomponent;

/** Callbacks a UI component's presenter hands to the page hosting it. */
public interface UiCallbacks {
}
