package resources;

/**
 * Four int constants, each a dimension resource ID.
 */
public final class DimenIds {
  public static final int dimen_7f070075 = 2131165301;
  public static final int dimen_7f070077 = 2131165303;
  public static final int dimen_7f070079 = 2131165305;
  public static final int dimen_7f070085 = 2131165317;
}
