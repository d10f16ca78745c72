/*
 * Server-sent event message made of data, type and last event id. Only type must be non-null, and
 * equality and hashing cover all three fields.
 */
package com.calreren.sdk.network;

import kotlinsupport.KotlinSupport;

public final class MessageEvent {
    
    public final String data;

    
    public final String lastEventId;

    
    public final String type;

    /**
     * The parameter order is data, type, lastEventId, which differs from the order in which the
     * fields are declared.
     */
    public MessageEvent(String data, String type, String lastEventId) {
        super();
        KotlinSupport.checkNotNullParameter(type, "type");
        this.data = data;
        this.type = type;
        this.lastEventId = lastEventId;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0. Example: with a null data field the result is (0*31 +
        // type.hashCode())*31 plus the id's hash, or plus 0 if the id is null.
        int result = (this.data == null ? 0 : this.data.hashCode()) * 31;
        result = (this.type.hashCode() + result) * 31;
        String lastEventId = this.lastEventId;
        return result + (lastEventId == null ? 0 : lastEventId.hashCode());
    }

    @Override
    public String toString() {
        // The string form is labelled JGOMessageEvent, not with the class name.
        return "JGOMessageEvent(data=" + this.data + ", type=" + this.type + ", lastEventId=" + this.lastEventId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEvent)) {
            return false;
        }
        MessageEvent that = (MessageEvent) other;
        if (!KotlinSupport.areEqual(this.data, that.data)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.type, that.type)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.lastEventId, that.lastEventId)) {
            return false;
        }
        return true;
    }
}
