/*
 * Letter-case choices for pinyin output, held as two shared constants that differ only by their
 * name.
 */
package pinyin.format;

public class CaseOption {
  //大写
  public static final CaseOption upperCase = new CaseOption("UPPERCASE");
  //小写
  public static final CaseOption lowerCase = new CaseOption("LOWERCASE");

  public String name;

  public CaseOption(String name) {
    this.name = name;
  }

}
