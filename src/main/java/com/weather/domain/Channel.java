/*
 * Read-only holder of a title and an Item, exposed through getters.
 */
package com.weather.domain;

public class Channel {

    private String title;

    private Item item;

    public String getTitle() {
        return title;
    }

    public Item getItem() {
        return item;
    }

}
