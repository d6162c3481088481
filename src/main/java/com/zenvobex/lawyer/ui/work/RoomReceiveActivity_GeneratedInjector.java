/*
 * Declares one method through which an implementer receives a RoomReceiveActivity and injects its
 * dependencies.
 */
package com.zenvobex.lawyer.ui.work;

public interface RoomReceiveActivity_GeneratedInjector {
  void injectRoomReceiveActivity(RoomReceiveActivity roomReceiveActivity);
}
