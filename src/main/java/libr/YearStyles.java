package libr;

/** Stands for material CalendarStyle: the text appearances of a year cell and of the current year's. */
public class YearStyles {
    public int yearStyle = android.R.style.TextAppearance_Material_Body1;
    public int currentYearStyle = android.R.style.TextAppearance_Material_Body2;
}
