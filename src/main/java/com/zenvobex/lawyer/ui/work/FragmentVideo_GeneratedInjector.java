/*
 * Declares one method through which an implementer receives a FragmentVideo and injects its
 * dependencies.
 */
package com.zenvobex.lawyer.ui.work;

public interface FragmentVideo_GeneratedInjector {
  void injectFragmentVideo(FragmentVideo fragmentVideo);
}
