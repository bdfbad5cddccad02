package libr;

/** Stands for material CalendarStyle: the item styles of the year grid. */
public class YearStyles {
    public Object yearStyle;
    public Object currentYearStyle;
}
