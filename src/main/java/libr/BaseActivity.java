package libr;

/** Base of the result and form screens; a HostActivity, so hosted fragments may cast to it. */
public class BaseActivity extends HostActivity {
}
