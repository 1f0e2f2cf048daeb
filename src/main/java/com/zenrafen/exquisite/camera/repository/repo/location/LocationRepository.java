package com.zenrafen.exquisite.camera.repository.repo.location;

/**
 * Declares no methods. LocationRepositoryImpl implements it together with FlowCollectable.
 */
public interface LocationRepository {
}
