package ru.selrano.productionworks;

/**
 * Ids of the bindable variables, as the generated setVariable and notifyPropertyChanged calls use
 * them. 0 stands for all properties.
 */
public class BR {
  public static final int _all = 0;

  /**
   * These ids are the keys of InnerBrLookup in the app's mapper, so both lists must change
   * together.
   */
  public static final int cardReader = 1;

  public static final int file = 2;

  public static final int viewmodel = 3;

  public static final int viewmodel1 = 4;

  public static final int work = 5;

  public static final int work1 = 6;
}
