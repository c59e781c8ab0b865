/*
 * Mutable pinyin output settings, which default to u-and-colon for ü, lowercase letters and tone
 * numbers.
 */
package pinyin.format;

public final class PinyinOptions {
  public VMode vMode = VMode.withUAndColon;
  public CaseOption caseOption = CaseOption.lowerCase;
  public ToneType toneType = ToneType.withToneNumber;

  public ToneType getToneType() {
    return this.toneType;
  }

  public VMode getVMode() {
    return this.vMode;
  }
}
