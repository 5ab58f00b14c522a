package app.compat;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adds elements to a class descriptor being built (kotlinx-serialization). */
public final class TypeAdapterBuilder {
    private TypeAdapterBuilder() {
    }

    public static void addAdapter(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
