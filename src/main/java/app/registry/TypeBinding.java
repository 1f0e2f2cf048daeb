/*
 * Pairs a class with the ConverterFactory set for it; both fields are fixed at construction.
 */
package app.registry;

import converter.ConverterFactory;

public final class TypeBinding {
    public final ConverterFactory factory;
    public final Class type;

    public TypeBinding(Class type, ConverterFactory converterFactory) {
        this.type = type;
        this.factory = converterFactory;
    }
}
