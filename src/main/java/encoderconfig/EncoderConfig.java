package encoderconfig;

/** The encoder settings an encode job carries to the encoder, as the encoder reads them. */
public class EncoderConfig {
}
