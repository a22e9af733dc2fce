package com.zalnovia.app.models.wisata;

/**
 * A city with tourist products on sale.
 */
public class WisataCity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
