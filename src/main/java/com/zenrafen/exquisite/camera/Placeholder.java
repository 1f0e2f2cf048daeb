/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.zenrafen.exquisite.camera;

public final class Placeholder {
}
