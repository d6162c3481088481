/*
 * Declares one method through which an implementer receives a RoomActivity and injects its
 * dependencies.
 */
package com.zenvobex.lawyer.ui.work;

public interface RoomActivity_GeneratedInjector {
  void injectRoomActivity(RoomActivity roomActivity);
}
