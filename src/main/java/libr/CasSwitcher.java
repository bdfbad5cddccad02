package libr;

/**
 * Stands for material MaterialCalendar: its selector state (1 day, 2 year; select switches it),
 * the year range shown and the year styles.
 */
public class CasSwitcher {
    public int state;
    public final Range range = new Range();
    public YearStyles styles = new YearStyles();

    public void select(int selector) {
        this.state = selector;
    }

    /** Stands for the calendar constraints: first month and the number of years. */
    public static class Range {
        public final Month start = new Month();
        public int yearCount;
    }

    /** Stands for material Month: its year. */
    public static class Month {
        public int year;
    }
}
