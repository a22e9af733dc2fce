/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zalnovia.appold.domain.topup;

public class TopUpLocalResponse {
}
