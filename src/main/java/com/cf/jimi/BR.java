/*
 * Holds fourteen int constants numbered 0 through 13, one per binding name; _all is 0 and the
 * other thirteen follow in alphabetical order of their names.
 */
package com.cf.jimi;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int deviceBean = 2;

  public static final int isCheck = 3;

  public static final int isCollection = 4;

  public static final int isHuge = 5;

  public static final int isLogin = 6;

  public static final int isMute = 7;

  public static final int isShowMenu = 8;

  public static final int login = 9;

  public static final int name = 10;

  public static final int other = 11;

  public static final int success = 12;

  public static final int viewBean = 13;
}
