package apimodel;

/** An answer that carries nothing beyond its result code. */
public class CommonResponse {
}
