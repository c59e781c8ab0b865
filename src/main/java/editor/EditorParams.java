package editor;

/** Parameters that the post plugin's editor is opened with (read by the plugin). */
public class EditorParams {
}
