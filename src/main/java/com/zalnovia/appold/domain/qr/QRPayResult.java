/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zalnovia.appold.domain.qr;

public class QRPayResult {
}
