/*
 * Names the two directions a navigation can take: forward and backward.
 */
package libr

enum class NavigationDirection { FORWARD, BACKWARD }
