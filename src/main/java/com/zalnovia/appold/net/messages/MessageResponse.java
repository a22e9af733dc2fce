/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zalnovia.appold.net.messages;

public class MessageResponse {
}
