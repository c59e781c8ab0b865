package share;

/** Controls the operations a share panel offers. */
public interface ShareOperationController {
}
