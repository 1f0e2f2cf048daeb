/*
 * Pairs a class with its TypeSpecDescriptor; both fields are set once at construction.
 */
package app.registry;

import converter.TypeSpecDescriptor;

public final class TypeSpec {
    public final TypeSpecDescriptor spec;
    public final Class type;

    public TypeSpec(Class type, TypeSpecDescriptor typeSpecDescriptor) {
        this.type = type;
        this.spec = typeSpecDescriptor;
    }
}
