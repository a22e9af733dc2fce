/*
 * Declares an empty class with no fields or methods.
 */
package com.zalnovia.appold.domain.deposit;

public class DepositId {
}
