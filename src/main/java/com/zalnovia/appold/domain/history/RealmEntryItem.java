package com.zalnovia.appold.domain.history;

import io.realm.RealmObject;

/**
 * One key and value, such as a request parameter of a history entry.
 */
public class RealmEntryItem extends RealmObject {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
