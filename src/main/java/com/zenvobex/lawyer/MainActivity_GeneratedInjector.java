/*
 * Single-method interface whose implementer injects dependencies into a given MainActivity.
 */
package com.zenvobex.lawyer;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
