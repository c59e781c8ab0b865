package template;

/** The card template a feed item is shown with (its view type in the list). */
public class TemplateParams {
    public final int templateId;

    public TemplateParams(int templateId) {
        this.templateId = templateId;
    }
}
