package app.compat;

/** Stands in for protobuf-lite's ArrayDecoders.Registers: state shared while decoding bytes. */
public final class RegistryOptions {
    public final RegistryHolder extensionRegistry;

    public RegistryOptions(RegistryHolder extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
