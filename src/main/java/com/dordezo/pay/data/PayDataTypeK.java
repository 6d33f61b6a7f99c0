/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.dordezo.pay.data;

public abstract class PayDataTypeK {
}
