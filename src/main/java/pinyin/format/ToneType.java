/*
 * Tone styles for pinyin output, held as three shared constants. The class defines no equals, so
 * comparisons between them go by reference, and the label only names each one.
 */
package pinyin.format;

public class ToneType {
  //输出拼音使用相应音调对应的数字
  public static final ToneType withToneNumber = new ToneType("WITH_TONE_NUMBER");
  //输出的拼音不包含音调
  public static final ToneType withoutTone = new ToneType("WITHOUT_TONE");
  //输出的拼音将音调附着在拼音音节上
  public static final ToneType withToneMark = new ToneType("WITH_TONE_MARK");

  public String label;

  public ToneType(String label) {
    this.label = label;
  }
}
