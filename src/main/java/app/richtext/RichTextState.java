package app.richtext;

import bb1.SpanHelper;

import nc.RichTextParser;

/**
 * Each instance gets its own parser and span helper.
 */
public class RichTextState {

  public RichTextParser parser;
  public SpanHelper spanHelper;

  public RichTextState() {
    this.parser = new RichTextParser();
    this.spanHelper = new SpanHelper();
  }

}
