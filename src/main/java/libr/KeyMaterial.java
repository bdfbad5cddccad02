package libr;

/** The key DecisionCollector's factories wrap (an unidentified R8 role); declares nothing. */
public class KeyMaterial {
}
