package libr

// Stands for kotlinx.coroutines Empty: the state of a job with no handlers.
object EmptyNodes {
    @JvmField val empty: Any = Any()
}
