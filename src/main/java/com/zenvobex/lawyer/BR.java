/*
 * Integer ids 0 to 8 name the bindable properties, and DataBinderMapperImpl's convertBrIdToString
 * maps each id back to the same name.
 */
package com.zenvobex.lawyer;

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
