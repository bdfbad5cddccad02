package libr;

/** The device's connection: the network in use, or NO_INTERNET when there is none. */
public enum NetworkState {
    WIFI,
    MOBILE,
    ETHERNET,
    NO_INTERNET
}
