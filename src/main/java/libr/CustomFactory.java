package libr;

// The dialog kit's DialogBuilder under the name ResultatDemandeActivity's callbacks use.
public class CustomFactory extends DialogBuilder {
}
