/*
 * Single-method interface whose implementer injects dependencies into a given BaseApplication.
 */
package com.zenvobex.lawyer.common.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
