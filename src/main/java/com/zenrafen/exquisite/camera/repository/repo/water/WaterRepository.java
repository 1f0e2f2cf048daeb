package com.zenrafen.exquisite.camera.repository.repo.water;

/**
 * Declares no methods, so it serves only as a type.
 */
public interface WaterRepository {
}
