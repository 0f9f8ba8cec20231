// Stand-in for the host framework's MITI.util.text.BridgeOptionLiteral: a bridge option with its default value.
package MITI.util.text;

public class BridgeOptionLiteral extends TextLiteral {
    private final BridgeOptionEnumerationLiteral enumeration;
    private final TextLiteral defaultValue;

    public BridgeOptionLiteral(String name, String id, String text, String displayName, String type,
                               String description, BridgeOptionEnumerationLiteral enumeration,
                               TextLiteral defaultValue) {
        super(name, id, text);
        this.enumeration = enumeration;
        this.defaultValue = defaultValue;
    }

    public BridgeOptionEnumerationLiteral getEnumeration() {
        return enumeration;
    }

    public TextLiteral getDefaultValue() {
        return defaultValue;
    }
}
