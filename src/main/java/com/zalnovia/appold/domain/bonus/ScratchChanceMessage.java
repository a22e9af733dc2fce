/*
 * Declares an empty message class with no fields or methods.
 */
package com.zalnovia.appold.domain.bonus;

public class ScratchChanceMessage {
}
