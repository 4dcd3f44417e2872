/*
 * Event carrying the id of one red packet, set at construction.
 */
package com.melverix.common.event;

public class RedEnvelopeEvent {

    public int red_packet_id;

    public RedEnvelopeEvent(int red_packet_id) {
        this.red_packet_id = red_packet_id;
    }
}
