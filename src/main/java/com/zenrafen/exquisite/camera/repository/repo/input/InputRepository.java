/*
 * Declares no operations; InputRepositoryImpl adds only access to the global Koin container.
 */
package com.zenrafen.exquisite.camera.repository.repo.input;

public interface InputRepository {
}
