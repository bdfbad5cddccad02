package libr;

/** AppCompatActivity under its renamed name; the app's HostActivity (support action bar helpers). */
public class TfDZunFTOPfYlNY extends HostActivity {
}
