package com.ll.req;

/**
 * The answer of a request the server accepted: its "data" as JSON text.
 */
public class ResultEx {
    private final String data;

    ResultEx(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
