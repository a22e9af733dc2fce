/*
 * Declares an empty interface with no constants or methods.
 */
package com.zalnovia.app;

public interface Constants {
}
