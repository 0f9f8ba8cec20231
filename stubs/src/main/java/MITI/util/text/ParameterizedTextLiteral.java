// Stand-in for the host framework's MITI.util.text.ParameterizedTextLiteral: a text with {0}, {1}... filled per call.
package MITI.util.text;

import java.util.ArrayList;
import java.util.List;

public class ParameterizedTextLiteral extends TextLiteral {
    public ParameterizedTextLiteral(String name, String id, String text, TextLiteralParameter[] parameters) {
        super(name, id, text);
    }

    /** A fresh holder of parameter values. */
    protected Object prapareForParameters() {
        return new ArrayList<String>();
    }

    @SuppressWarnings("unchecked")
    protected void setParameterValue(Object parameters, int index, String value) {
        List<String> values = (List<String>) parameters;
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
    }

    @SuppressWarnings("unchecked")
    protected String createParametrizedText(Object parameters) {
        String result = getText();
        List<String> values = (List<String>) parameters;
        for (int i = 0; i < values.size(); i++) {
            result = result.replace("{" + i + "}", String.valueOf(values.get(i)));
        }
        return result;
    }
}
