/*
 * Declares an empty response class with no fields or methods.
 */
package com.zalnovia.app.data.network.dto;

public class RegisterResponse {
}
