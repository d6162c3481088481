/*
 * Declares one method through which an implementer receives a MainLawyerActivity and injects its
 * dependencies.
 */
package com.zenvobex.lawyer.ui.work;

public interface MainLawyerActivity_GeneratedInjector {
  void injectMainLawyerActivity(MainLawyerActivity mainLawyerActivity);
}
