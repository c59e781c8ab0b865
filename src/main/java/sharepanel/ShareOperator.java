package sharepanel;

/** The share panel's operator of one share: what MessagePlugin.shareToIM, shareWithOperation and shareToTargets send. */
public interface ShareOperator {
}
