package libr;

/** Stands for androidx.core AutofillIdCompat (not in core 1.6.0); declares nothing. */
public class AutofillIdHolder {
}
