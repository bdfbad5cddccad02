package libr;

import android.widget.TextView;

/** Stands for material YearGridAdapter.ViewHolder: one year cell. */
public class YearViewHolder extends BaseViewHolder {
    public final TextView textView;

    public YearViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
