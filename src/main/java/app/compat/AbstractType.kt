package app.compat

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** Holds AdapterFactory. */
class AbstractType private constructor() {
    /**
     * A descriptor read from its supplier on first use, so that descriptors that refer to each
     * other can be built (the deferred descriptor of kotlinx-serialization-json, private there).
     */
    @OptIn(SealedSerializationApi::class)
    class AdapterFactory(supplier: () -> SerialDescriptor) : SerialDescriptor {
        private val original by lazy(supplier)

        override val serialName get() = original.serialName
        override val kind get() = original.kind
        override val elementsCount get() = original.elementsCount
        override fun getElementName(index: Int) = original.getElementName(index)
        override fun getElementIndex(name: String) = original.getElementIndex(name)
        override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
        override fun isElementOptional(index: Int) = original.isElementOptional(index)
    }
}
