package libr

/**
 * Created three times (kinds 0 to 2) when the favourites screen is built; what the first commit
 * did with them is not in the code, so they hold only their screen and kind.
 */
class FavoriteActionHandler(val fragment: FavoriteDossierFragment, val kind: Int)
