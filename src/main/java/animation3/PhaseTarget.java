/*
 * Target of createPhaseAnimator: setPhase receives normal phase values and setPhaseReverse
 * receives reversed ones.
 */
package animation3;

public interface PhaseTarget {

  void setPhase(float phase);

  void setPhaseReverse(float phase);

}
