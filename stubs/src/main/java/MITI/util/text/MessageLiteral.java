// Stand-in for the host framework's MITI.util.text.MessageLiteral: a parameterized text with a code and a level.
package MITI.util.text;

public class MessageLiteral extends ParameterizedTextLiteral {
    private final String level;

    public MessageLiteral(String code, String id, String text, TextLiteralParameter[] parameters,
                          String level, PossibleCause[] causes) {
        super(code, id, text, parameters);
        this.level = level;
    }

    public String getGlobalCode() {
        return getName();
    }

    public String getLevel() {
        return level;
    }
}
