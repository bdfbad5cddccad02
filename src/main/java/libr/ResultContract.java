package libr;

// ActivityContract under the name NavigationDrawer uses.
public class ResultContract extends ActivityContract {

    public ResultContract(int kind) {
        super(kind);
    }
}
