package com.kwai.sdk.eve

/** Where the engine fetches its task packages. */
enum class EveTaskPackageSource {
    RecoServer,
    Local
}
