/*
 * Wraps a Channel, reached read-only through getChannel with no setter.
 */
package com.weather.domain;

public class Results {

    private Channel channel;

    public Channel getChannel() {
        return channel;
    }

}
