package app.detail;

/**
 * The parameters a live detail page was opened with.
 */
public class LiveDetailParams {
}
