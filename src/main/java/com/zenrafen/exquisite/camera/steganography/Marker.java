package com.zenrafen.exquisite.camera.steganography;

public interface Marker {
}
