package biz;

/** The business context a detail page is opened in. */
public class BizContext {
}
