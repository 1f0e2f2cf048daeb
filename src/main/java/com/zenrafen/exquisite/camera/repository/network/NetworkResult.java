/*
 * Empty common supertype of the success, failure and error results.
 */
package com.zenrafen.exquisite.camera.repository.network;

public abstract class NetworkResult {
}
