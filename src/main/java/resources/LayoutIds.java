package resources;

/**
 * Three int constants, each a layout resource ID.
 */
public final class LayoutIds {
  public static final int layout_7f030029 = 2130903081;
  public static final int layout_7f0300aa = 2130903210;
  public static final int layout_7f0300cd = 2130903245;
}
