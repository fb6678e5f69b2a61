/*
 * Wraps a Results object, reached read-only through getResults with no setter.
 */
package com.weather.domain;

public class Query {

    private Results results;

    public Results getResults() {
        return results;
    }

}
