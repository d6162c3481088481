/*
 * Declares one method through which an implementer receives a MineLawyerFragment and injects its
 * dependencies.
 */
package com.zenvobex.lawyer.ui.work;

public interface MineLawyerFragment_GeneratedInjector {
  void injectMineLawyerFragment(MineLawyerFragment mineLawyerFragment);
}
