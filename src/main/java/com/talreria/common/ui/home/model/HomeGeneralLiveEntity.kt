/*
 * Wraps an optional list of LiveRoomInfo live rooms for a home section.
 */
package com.talreria.common.ui.home.model

class HomeGeneralLiveEntity(val liveRooms: List<LiveRoomInfo>?)
