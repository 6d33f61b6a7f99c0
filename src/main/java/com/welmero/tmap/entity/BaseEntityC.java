/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.welmero.tmap.entity;

public abstract class BaseEntityC {
}
