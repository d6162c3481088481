package com.chad.library;

/**
 * Values match com.zenvobex.lawyer.BR one for one, from _all at 0 to type at 8.
 */
public class BR {
  public static final int _all = 0;
  public static final int entity = 1;
  public static final int fileType = 2;
  public static final int isLight = 3;
  public static final int isOrder = 4;
  public static final int roomType = 5;
  public static final int source = 6;
  public static final int status = 7;
  public static final int type = 8;
}
