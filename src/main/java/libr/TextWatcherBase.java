package libr;

/** Stands for emoji2 EmojiCompat.InitCallback: applyFilter runs once emoji support is ready. */
public abstract class TextWatcherBase {
    public void applyFilter() {
    }
}
