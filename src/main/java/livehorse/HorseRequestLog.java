package livehorse;

/**
 * Log record of one horse request.
 */
public class HorseRequestLog {
}
