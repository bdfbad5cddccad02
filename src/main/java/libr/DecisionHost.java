package libr;

/** The owner a DecisionCollector is built for (an unidentified R8 role); declares nothing. */
public class DecisionHost {
}
