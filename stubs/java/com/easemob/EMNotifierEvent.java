/*
 * Stand-in for com.easemob.EMNotifierEvent of the Easemob chat SDK, which no registry serves. A
 * plain stand-in written from its callers: the event kinds MainActivity registers for, and getData.
 * Tests build one and hand it to EMChatManager.deliverEventForTest.
 */
package com.easemob;

public class EMNotifierEvent {

    public enum Event {
        EventNewMessage,
        EventOfflineMessage,
        EventDeliveryAck,
        EventReadAck
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
