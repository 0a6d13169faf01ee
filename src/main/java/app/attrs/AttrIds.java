/*
 * Holds two fixed integer arrays of attribute identifiers, one with a single entry and one with
 * five.
 */
package app.attrs;

public final class AttrIds {
  public static final int[] buttonAttrs = new int[] {
    2130968946
  };

  public static final int[] themeAttrs = new int[] {
    2130969116,
    2130969546,
    2130969548,
    2130969549,
    2130969653
  };
}
