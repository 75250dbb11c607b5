/*
 * Assigns ids 0 to 4 to binding property names, matching DataBinderMapper's lookup order.
 */
package com.mirilio.fastclean.cp;

public class BR {
  public static final int _all = 0;
  public static final int isChecked = 1;
  public static final int item = 2;
  public static final int main = 3;
  public static final int viewModel = 4;
}
