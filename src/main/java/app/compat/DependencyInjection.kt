package app.compat

import org.koin.core.component.get as koinGet
import org.koin.core.component.inject as koinInject

/** The service of type T, resolved from the container when first read. */
inline fun <reified T : Any> DependencyComponent.inject(): Lazy<T> = koinInject<T>()

/** The service of type T, resolved from the container now. */
inline fun <reified T : Any> DependencyComponent.get(): T = koinGet<T>()
