/*
 * Records a source class, a target class and the TypeDescriptor linking them, all fixed once the
 * entry is constructed.
 */
package app.registry;

import converter.TypeDescriptor;

public final class TypeConverterEntry {
    public final TypeDescriptor converter;
    public final Class targetType;
    public final Class type;

    public TypeConverterEntry(Class type, Class targetType, TypeDescriptor typeDescriptor) {
        this.type = type;
        this.targetType = targetType;
        this.converter = typeDescriptor;
    }
}
