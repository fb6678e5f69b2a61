/*
 * Root of the read-only nesting WeatherResponse, Query, Results, Channel, Item.
 */
package com.weather.domain;

public class WeatherResponse {

    private Query query;

    public Query getQuery() {
        return query;
    }

}
