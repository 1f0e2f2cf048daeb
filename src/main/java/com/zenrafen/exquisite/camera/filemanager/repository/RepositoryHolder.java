/*
 * Exposes the shared FileTypes singleton as a constant to implementing classes.
 */
package com.zenrafen.exquisite.camera.filemanager.repository;

public interface RepositoryHolder {
    FileTypes constants = FileTypes.INSTANCE;
}
