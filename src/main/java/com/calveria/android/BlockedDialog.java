/*
 * Holds a dialog's title and body as a fixed pair: the constructor sets both strings once, without
 * checking for null, and the getters return them unchanged.
 */
package com.calveria.android;

public class BlockedDialog {

    private static long[] keys = new long[6];

    private final String title;

    private final String body;

    static {
        keys[0] = 1571592043L;
        keys[1] = 2061472207L;
        keys[2] = 1964402365L;
        keys[3] = 108907856L;
        keys[4] = 329400519L;
        keys[5] = 338766524L;
    }

    public BlockedDialog(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

}
