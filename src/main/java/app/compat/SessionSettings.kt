package app.compat

/** Session settings of one source (Firebase sessions settings provider); null where the source sets none. */
interface SessionSettings {
    fun sessionsEnabled(): Boolean?

    fun samplingRate(): Double?

    fun sessionRestartTimeout(): TimeSpan?

    suspend fun updateSettings()
}
