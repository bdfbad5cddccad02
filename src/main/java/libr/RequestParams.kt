package libr

/**
 * The query parameters of one request (name to value). Callers use the names params, values,
 * map, fields and element for the same map.
 */
class RequestParams {

    @JvmField
    var params: Map<*, *> = emptyMap<String, String>()

    var values: Map<*, *>
        get() = params
        set(value) {
            params = value
        }

    var map: Map<*, *>
        get() = params
        set(value) {
            params = value
        }

    var fields: Map<*, *>
        get() = params
        set(value) {
            params = value
        }

    var element: Map<*, *>
        get() = params
        set(value) {
            params = value
        }
}
