/*
 * Declares an empty result class with no fields or methods.
 */
package com.zalnovia.appold.domain.billing;

public class BillingCheckResult {
}
