package processor;

/** Fills derived fields of one model type after the model is parsed. */
public interface ModelProcessor {
    /** The model class this processor takes. */
    Class<?> getModelType();

    void process(Object model);
}
