package sharemodel;

/** The poster painter model a share panel renders its poster from. */
public class PainterModel {
}
