/*
 * Declares one method through which an implementer receives a RoomListActivity and injects its
 * dependencies.
 */
package com.zenvobex.lawyer.ui.work;

public interface RoomListActivity_GeneratedInjector {
  void injectRoomListActivity(RoomListActivity roomListActivity);
}
