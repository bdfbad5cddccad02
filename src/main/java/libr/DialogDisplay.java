package libr;

// DialogFactory's show role under the name FavoriteDossierFragment uses.
public final class DialogDisplay {

    private DialogDisplay() {
    }

    public static void showDialog(DialogBuilder builder) {
        DialogFactory.showDialog(builder);
    }
}
