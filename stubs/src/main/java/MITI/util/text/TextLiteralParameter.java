// Stand-in for the host framework's MITI.util.text.TextLiteralParameter: describes one {n} of a text.
package MITI.util.text;

public class TextLiteralParameter {
    public TextLiteralParameter(String name, String type, String description) {
    }
}
