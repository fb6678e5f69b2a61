/*
 * Read-only holder of a single description string, exposed through its getter.
 */
package com.weather.domain;

public class Item {

    private String description;

    public String getDescription() {
        return description;
    }

}
