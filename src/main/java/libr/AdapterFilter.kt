package libr

// The filter of ProvinceAdapter is ListFilter (kind 3: provinces).
typealias AdapterFilter = ListFilter
