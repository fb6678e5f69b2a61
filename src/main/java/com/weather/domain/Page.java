/*
 * Immutable pair of title and description, both final and set once through the constructor.
 */
package com.weather.domain;

public class Page {

    private final String title;

    private final String description;

    public Page(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

}
