package app.compat

import org.koin.core.component.KoinComponent

/** A class that resolves its services from the started container (Koin's KoinComponent). */
typealias DependencyComponent = KoinComponent
