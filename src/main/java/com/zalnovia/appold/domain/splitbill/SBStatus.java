package com.zalnovia.appold.domain.splitbill;

/**
 * Marks a String parameter that carries a split bill status.
 */
public @interface SBStatus {
}
