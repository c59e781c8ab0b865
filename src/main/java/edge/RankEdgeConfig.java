package edge;

/** Real-time edge ranking settings that the server sends with a rank page. */
public class RankEdgeConfig {
}
