package com.peldavik.clesdeforet;

/**
 * Ids of the data binding variables, one per variable name, as the data binding compiler
 * assigns them (0 is "all", the rest in alphabetical order).
 */
public class BR {
  public static final int _all = 0;

  /**
   * Adding or renaming a variable shifts the ids after it, so every binding must be regenerated
   * together.
   */
  public static final int adapter = 1;

  public static final int categorie = 2;

  public static final int category = 3;

  public static final int categoryId = 4;

  public static final int colorModel = 5;

  public static final int detailViewModel = 6;

  public static final int ficheViewModel = 7;

  public static final int handler = 8;

  public static final int image = 9;

  public static final int info = 10;

  public static final int item = 11;

  public static final int last = 12;

  public static final int listener = 13;

  public static final int mainViewModel = 14;

  public static final int name = 15;

  public static final int nuitViewModel = 16;

  public static final int pageState = 17;

  public static final int pictogram = 18;

  public static final int position = 19;

  public static final int progressionViewModel = 20;

  public static final int quizzViewModel = 21;

  public static final int track = 22;

  /**
   * QuizzQuestionsItemBindingImpl.setVariable accepts only this id and rejects all others.
   */
  public static final int viewModel = 23;

}
