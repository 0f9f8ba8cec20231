// Stand-in for the host framework's MITI.util.text.TextLiteralsCollection: a catalog of literals, localized from
// a properties resource named after the document id, when one exists.
package MITI.util.text;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class TextLiteralsCollection {
    protected abstract String getDocumentId();

    protected abstract void listAllTextLiterals(Map map);

    protected void loadLocalizations() {
        ResourceBundle bundle;
        try {
            bundle = ResourceBundle.getBundle(getClass().getPackage().getName() + "." + getDocumentId(),
                Locale.getDefault());
        } catch (MissingResourceException e) {
            return;
        }
        Map<String, TextLiteral> literals = new HashMap<>();
        listAllTextLiterals(literals);
        for (Map.Entry<String, TextLiteral> entry : literals.entrySet()) {
            if (bundle.containsKey(entry.getKey())) {
                entry.getValue().setText(bundle.getString(entry.getKey()));
            }
        }
    }
}
