package libr;

import com.landetix.service.utils.NavigationDrawer;

/**
 * kind picks the trigger: 0 refreshes on type 2 events with an item, any other value on type 3
 * events.
 */
public final class ConnectionRetryAction extends FunctionBase implements ChildHandle {

    public final int kind;
    public final NavigationDrawer drawer;

    public ConnectionRetryAction(NavigationDrawer drawer, int i) {
        super(1);
        this.kind = i;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDrawer drawer = this.drawer;
        switch (this.kind) {
            case 0: {
                ConnectionEvent event = (ConnectionEvent) obj;
                if (event.type == 2) {
                    // The lookup uses a fresh default SessionInfo; a null result skips the
                    // refresh.
                    if ((event.getItem(SessionInfo.newBuilder().build())) != null) {
                        try {
                            int NETWORK_ID = NavigationDrawer.NETWORK_ID;
                            DossierViewModel dossierViewModel = drawer.getDossierViewModel();
                            RequestQueue refreshQueue = drawer.viewModel;
                            SessionInfo info = SessionInfo.newBuilder().build();
                            // getClass() on a null view model throws NullPointerException, which
                            // the catch below swallows.
                            dossierViewModel.getClass();
                            DossierViewModel.refresh(event, refreshQueue, info);
                        } catch (Exception ignored) {
                            // refresh failures are ignored
                        }
                    }
                }
                break;
            }
            // Covers every kind other than 0.
            default: {
                ConnectionEvent event = (ConnectionEvent) obj;
                if (event.type == 3) {
                    try {
                        int NETWORK_ID = NavigationDrawer.NETWORK_ID;

                        DossierViewModel dossierViewModel = drawer.getDossierViewModel();
                        RequestQueue refreshQueue = drawer.viewModel;
                        SessionInfo info = SessionInfo.newBuilder().build();
                        dossierViewModel.getClass();
                        DossierViewModel.refresh(event, refreshQueue, info);

                    } catch (Exception ignored) {
                        // refresh failures are ignored
                    }
                }
                break;
            }
        }
        // Always returns the unit value, whether or not a refresh ran.
        return UnitValue.INSTANCE;
    }


}
