package response;

/** The answer of an API action whose only content is its result code (read into ApiResponse). */
public class ActionResponse {
}
