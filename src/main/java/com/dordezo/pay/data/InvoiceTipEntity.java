/*
 * Declares an empty final class with no fields or methods.
 */
package com.dordezo.pay.data;

public final class InvoiceTipEntity {
}
