/*
 * Gathers DecisionEntry objects into a public list in the order add is called, keeps the host it
 * was built with, and builds ApiClient instances around supplied key material.
 */
package libr;

import java.util.ArrayList;

public class DecisionCollector implements ItemCollector {

    public final ArrayList<DecisionEntry> items = new ArrayList<>();

    public final DecisionHost host;

    public DecisionCollector(DecisionHost host)
    {
        this.host = host;
    }

    @Override
    public final void add(DecisionEntry decisionEntry) {
        items.add(decisionEntry);
    }

    public ApiClient createClient(KeyMaterial keyMaterial) {

        return new ApiClient(
                8,
                new PagerController(
                        keyMaterial
                )
        );

    }
}
