package app.richtext;

import bb1.SpanHelper;

import nc.RichTextParser;

/**
 * Each instance gets its own parser and span helper.
 */
public class RichTextState {

  public RichTextParser parser;
  public SpanHelper spanHelper;
  // The view showing the text; its text size sizes the decoration.
  public android.widget.TextView config;

  public RichTextState() {
    this.parser = new RichTextParser();
    this.spanHelper = new SpanHelper();
  }

}
