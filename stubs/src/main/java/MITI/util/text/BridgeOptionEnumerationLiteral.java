// Stand-in for the host framework's MITI.util.text.BridgeOptionEnumerationLiteral: the values a bridge option takes.
package MITI.util.text;

public class BridgeOptionEnumerationLiteral extends TextLiteral {
    private final TextLiteral[] values;

    public BridgeOptionEnumerationLiteral(String name, String id, String text, TextLiteral[] values) {
        super(name, id, text);
        this.values = values;
    }

    public TextLiteral[] getValues() {
        return values;
    }
}
