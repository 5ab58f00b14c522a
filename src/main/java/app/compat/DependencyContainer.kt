package app.compat

import org.koin.core.Koin

/** The started container (Koin). */
typealias DependencyContainer = Koin
