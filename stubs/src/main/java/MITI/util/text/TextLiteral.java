// Stand-in for the host framework's MITI.util.text.TextLiteral: a named text with an id.
package MITI.util.text;

public class TextLiteral {
    private final String name;
    private final String id;
    private String text;

    public TextLiteral(String name, String id, String text) {
        this.name = name;
        this.id = id;
        this.text = text;
    }

    /** The literal's name, or its code for a message. */
    protected String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }
}
