package tkapi;

/** Receiver of the result of a script call made through a script page container. */
public interface TitleViewInflater {
}
